package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement steps of measured children, as compiled layouts call them with the placement scope
 * first: each hands the placeable on to the scope's own placing at z-index 0; a layer block the
 * caller leaves to its default (bit 8 of the mask, or none given) changes nothing on the layer.
 */
public final class PlaceableScope {
    private static final Function1<GraphicsLayerScope, Unit> DEFAULT_LAYER_BLOCK = layer -> Unit.INSTANCE;

    private PlaceableScope() {
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0f);
    }

    public static void placeAt(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places at a packed IntOffset: x in the high 32 bits, y in the low 32 bits. */
    public static void placeAtLong(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void placeRelativeWithLayer(Placeable.PlacementScope scope, Placeable placeable, int x, int y,
            Function1 layerBlock, int mask) {
        scope.placeRelativeWithLayer(placeable, x, y, 0.0f, layerBlockOf(layerBlock, mask));
    }

    public static void placeWithLayer(Placeable.PlacementScope scope, Placeable placeable, int x, int y,
            Function1 layerBlock, int mask) {
        scope.placeWithLayer(placeable, x, y, 0.0f, layerBlockOf(layerBlock, mask));
    }

    private static Function1<? super GraphicsLayerScope, Unit> layerBlockOf(Function1 layerBlock, int mask) {
        return (mask & 8) != 0 || layerBlock == null ? DEFAULT_LAYER_BLOCK : layerBlock;
    }
}

/*
 * Placement block run with a Placeable.PlacementScope once children are measured. The constructor
 * picks the kind, and the three Object fields hold different types per kind. Kind 0 places one
 * placeable by handing it, its measurable, the layout direction, both sizes and the SpecHolder's
 * alignment to MeasureKey.paintOutline. Kind 1 walks an array of placeables: each one's x comes
 * from its own BoxChildData alignment when present, otherwise from the shared Alignment's
 * horizontal alignment, and its y comes from the offsets array at the same index. Both kinds
 * return Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

// Placement block for measured children
public final class LayoutPlaceAdapter implements Function1 {

    /**
     * 0 from the single-placeable constructor, 1 from the array constructor; invoke treats every
     * non-zero value as the array case.
     */
    public final int kind;
    /**
     * A Placeable for kind 0, a Placeable[] for kind 1.
     */
    public final Object layoutArgs;
    /**
     * A Measurable for kind 0, an Alignment for kind 1.
     */
    public final Object measureParams;
    public final MeasureScope layoutDirectionSource;
    public final int widthSpec;
    public final int heightSpec;
    /**
     * A SpecHolder for kind 0, the int[] of y offsets for kind 1.
     */
    public final Object extraData;

    /**
     * offsets needs at least as many entries as placeables, or placement fails with
     * ArrayIndexOutOfBoundsException.
     */
    public LayoutPlaceAdapter(Placeable[] placeables, Alignment alignment2, int i, int i2, MeasureScope layoutFactory, int[] offsets) {
        this.kind = 1;
        this.layoutArgs = placeables;
        this.measureParams = alignment2;
        this.widthSpec = i;
        this.heightSpec = i2;
        this.layoutDirectionSource = layoutFactory;
        this.extraData = offsets;
    }

    public LayoutPlaceAdapter(Placeable placeable, Measurable timelineOutput, MeasureScope layoutFactory, int i, int i2, SpecHolder specHolder) {
        this.kind = 0;
        this.layoutArgs = placeable;
        this.measureParams = timelineOutput;
        this.layoutDirectionSource = layoutFactory;
        this.widthSpec = i;
        this.heightSpec = i2;
        this.extraData = specHolder;
    }

    @Override
    public final Object invoke(Object insets) {
        int i = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object MeasurePolicy = this.extraData;
        MeasureScope placeableScope = this.layoutDirectionSource;
        Object obj = this.measureParams;
        Object obj2 = this.layoutArgs;
        switch (i) {
            case 0:
                Placeable placeable = (Placeable) obj2;
                Measurable intrinsicMeasureScope = (Measurable) obj;
                SpecHolder measurePolicy = (SpecHolder) MeasurePolicy;
                Placeable.PlacementScope placeableScope2 = (Placeable.PlacementScope) insets;
                // Layout direction is read from the measure scope when placement runs, so
                // right-to-left layouts are mirrored.
                LayoutDirection layoutDirection = placeableScope.getLayoutDirection();
                LongReducer consumed = measurePolicy.alignment;
                MeasureKey.paintOutline(placeableScope2, placeable, intrinsicMeasureScope, layoutDirection, this.widthSpec, this.heightSpec, consumed);
                return unit;
            default:
                Placeable[] placeables = (Placeable[]) obj2;
                Alignment alignment = (Alignment) obj;
                int[] height = (int[]) MeasurePolicy;
                Placeable.PlacementScope width = (Placeable.PlacementScope) insets;
                int length = placeables.length;
                int i2 = 0;
                int i3 = 0;
                while (i2 < length) {
                    Placeable placeable2 = placeables[i2];
                    // i3 runs in step with i2 and indexes the offsets array.
                    int i4 = i3 + 1;
                    // Fails fast on a null entry in the placeables array.
                    placeable2.getClass();
                    Object parentData = placeable2.getParentData();
                    ChildAlignment boxChild = null;
                    // Parent data of any other type is ignored, so that child falls back to the
                    // shared alignment.
                    BoxChildData boxChildData = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
                    LayoutDirection layoutDirection2 = placeableScope.getLayoutDirection();
                    if (boxChildData != null) {
                        boxChild = boxChildData.c;
                    }
                    // x comes from the child's own alignment, given both sizes and the child, or
                    // from the shared horizontal alignment using the child width and widthSpec; y
                    // is offsets[i3]. For example, the third child is placed at y = offsets[2].
                    PlaceableScope.placeAt(width, placeable2, boxChild != null ? boxChild.measureChild(this.widthSpec, placeable2.getWidth(), layoutDirection2, placeable2, this.heightSpec) : alignment.horizontalAlignment.align(placeable2.getWidth(), this.widthSpec, layoutDirection2), height[i3]);
                    i2++;
                    i3 = i4;
                }
                return unit;
        }
    }
}

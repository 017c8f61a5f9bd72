/*
 * Compose placement block whose behaviour depends on kind, fixed by the constructor used; the
 * generic fields mean different things per kind. Kind 1 places one list of placeables at the start
 * and a second list after a start offset, each centred vertically within secondarySize. Kind 2
 * places a single placeable at the offset its node's alignment callback computes from the free
 * space and the layout direction.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final int kind;
    public final Object subject;
    public final Object owner;
    public final int primarySize;
    public final Object payload;
    public final int secondarySize;

    /**
     * Kind 1: leading placeables, the policy whose labelCache may supply the offset, a fallback
     * offset, trailing placeables, and the row height.
     */
    public LayoutPlacer(ArrayList arrayList, BarLabelMeasurePolicy iconSlotState, int i, ArrayList arrayList2, int i2) {
        this.kind = 1;
        this.subject = arrayList;
        this.owner = iconSlotState;
        this.primarySize = i;
        this.payload = arrayList2;
        this.secondarySize = i2;
    }

    /**
     * Kind 2: the node, container width, the placeable, container height, and the measure scope
     * that supplies layout direction.
     */
    public LayoutPlacer(WeightedLayoutNode l, int i, Placeable placeable, int i2, MeasureScope layoutFactory) {
        this.kind = 2;
        this.subject = l;
        this.primarySize = i;
        this.owner = placeable;
        this.secondarySize = i2;
        this.payload = layoutFactory;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        int i = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        int i2 = 0;
        int i3 = this.primarySize;
        Object obj = this.payload;
        int i4 = this.secondarySize;
        Object obj2 = this.owner;
        Object obj3 = this.subject;
        switch (i) {
            case 0:
                // Kind 0 stands in LayoutPlacerSetAside (out of the build); the default is a live kind.
                throw new IllegalStateException("LayoutPlacer kind " + i);
            case 1:
                ArrayList arrayList = (ArrayList) obj3;
                BarLabelMeasurePolicy iconSlotState = (BarLabelMeasurePolicy) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) scope;
                int i9 = 0;
                int size = arrayList.size();
                for (int i10 = 0; i10 < size; i10++) {
                    Placeable $receiver2 = (Placeable) arrayList.get(i10);
                    // Centred with integer division: row height 48 and child height 20 give y =
                    // 14; a child taller than the row gets a negative y.
                    PlaceableScope.placeAt(layout, $receiver2, 0, (i4 - $receiver2.getHeight()) / 2);
                }
                float dp = FormDefaults.defaultSpacing;
                layout.getClass();
                // Gap before the trailing list: defaultSpacing plus 8 dp, each converted to whole
                // pixels.
                int startPadding = CanvasHelpers.dpToPxInt(layout, dp) + CanvasHelpers.dpToPxInt(layout, 8.0f);
                Animatable photoAppClassifier = iconSlotState.labelCache;
                // While labelCache exists its current animated value replaces primarySize, so the
                // trailing placeables follow the animation.
                int iconStartOffset = startPadding + (photoAppClassifier != null ? ((Number) photoAppClassifier.getValue()).intValue() : i3);
                int size2 = arrayList2.size();
                while (i9 < size2) {
                    Placeable $receiver4 = (Placeable) arrayList2.get(i9);
                    layout.place($receiver4, iconStartOffset, (i4 - $receiver4.getHeight()) / 2, 0.0f);
                    i9++;
                }
                return unit;
            default:
                WeightedLayoutNode l = (WeightedLayoutNode) obj3;
                Placeable placeable2 = (Placeable) obj2;
                MeasureScope layoutFactory = (MeasureScope) obj;
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) scope;
                Function2 mu = l.alignmentCallback;
                // x goes into the high 32 bits, y into the low 32 bits
                long packed = ((long) (i3 - placeable2.getWidth())) << 32;
                // The height difference is masked to 32 bits so a negative value does not
                // sign-extend over the width: free space 40 by 20 packs as (40 << 32) | 20, and
                // the offset the callback returns is unpacked to place the child.
                PlaceableScope.placeAtLong(layout2, placeable2, MeasureCalls.packedIntOffset(mu.invoke(MeasureCalls.boxedIntSize(packed | ((i4 - placeable2.getHeight()) & 4294967295L)), layoutFactory.getLayoutDirection())));
                return unit;
        }
    }
}

/*
 * Adds anchor offsets for a bottom sheet's states to a SheetScope. Hidden is always added.
 * PartiallyExpanded is added only when the sheet state enables it, and Expanded only for a nonzero
 * expandedInset.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorsFunction implements Function1 {

    public final float hiddenOffset;

    public final SheetState anchors;

    public final float expandedInset;

    public SheetAnchorsFunction(float f, SheetState anchors, float f2) {
        this.hiddenOffset = f;
        this.anchors = anchors;
        this.expandedInset = f2;
    }

    @Override
    public final Object invoke(Object sheetScope) {
        SheetScope sheetScope2 = (SheetScope) sheetScope;
        float f = this.hiddenOffset;
        sheetScope2.add(SheetValue.Hidden, f);
        if (this.anchors.getEnabledValues$androidx_compose_material3_material3().contains(SheetValue.PartiallyExpanded)) {
            // The partial anchor sits at most halfway up. For example, with hiddenOffset 1000 and
            // expandedInset 300 it is at 1000 - min(500, 300) = 700.
            sheetScope2.add(SheetValue.PartiallyExpanded, f - Math.min(f / 2.0f, this.expandedInset));
        }
        float f4 = this.expandedInset;
        if (f4 != 0.0f) {
            // This is skipped when expandedInset is zero. Otherwise the anchor is clamped at 0, so
            // with 1000 and 300 the sheet expands to 700, the same point as the partial anchor.
            sheetScope2.add(SheetValue.Expanded, Math.max(0.0f, f - f4));
        }
        return UnitValue.INSTANCE;
    }
}

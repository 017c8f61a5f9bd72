/*
 * Placement lambda that positions up to two measured labels inside a box of the given width and
 * height. When both labels exist, they are centered horizontally and stacked, with the secondary
 * above the primary. When only one exists, it is centered with placeCentered. When neither exists,
 * nothing is placed.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DualLabelDrawer implements Function1 {
    public final Integer endMargin;
    public final int height;
    public final oq9 primary;
    public final oq9 secondary;
    public final MeasureContext density;
    public final Integer startMargin;
    public final int width;

    @Override // Function1
    public final Object invoke(Object layoutScope) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) layoutScope;
        int startMarginPx;
        int endMarginPx;
        oq9 it = this.primary;
        oq9 it2 = this.secondary;
        if (it != null && it2 != null) {
            Integer num = this.startMargin;
            // The margins are unboxed only on this path, so they must be non-null whenever both
            // labels are present.
            startMarginPx = num.intValue();
            Integer num2 = this.endMargin;
            endMarginPx = num2.intValue();
            // Equal margins give a 14sp base gap, and unequal margins give 6sp.
            float ysp = startMarginPx == endMarginPx ? 14.0f : 6.0f;
            ri4 metrics = this.density;
            int yDsp = metrics.o0(ysp);
            int resolutionSp = metrics.o0(SpacingConstants.gap) + yDsp;
            // The secondary's distance above the primary is its Y plus 20dp in pixels, minus the
            // start margin.
            int secondaryOffset = (it2.Y + metrics.i0(DpUtil.of(20))) - startMarginPx;
            // The primary's top is measured up from the bottom. For example, height 200, endMargin
            // 10 and resolutionSp 30 give y = 160.
            int primaryY = (this.height - endMarginPx) - resolutionSp;
            // The secondary label sits above the primary one
            PlaceableScope.placeRelative(scope, it, (this.width - it.X) / 2, primaryY);
            PlaceableScope.placeRelative(scope, it2, (this.width - it2.X) / 2, primaryY - secondaryOffset);
        } else {
            if (it != null) {
                ComposeHelpers.placeCentered(scope, it, this.height);
                return Unit.INSTANCE;
            }
            if (it2 != null) {
                ComposeHelpers.placeCentered(scope, it2, this.height);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public DualLabelDrawer(oq9 primary, oq9 secondary, MeasureContext density, int width, int height, Integer startMargin, Integer endMargin) {
        this.primary = primary;
        this.secondary = secondary;
        this.density = density;
        this.width = width;
        this.height = height;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }
}

// Compose layout modifiers under the names the compiled screens call them by (PaddingCalculator).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers and padding values, each handed on to the foundation padding of the same job: one value for all sides, horizontal and vertical, or start, top, end and bottom (a side the caller leaves to its default is 0).
 */
object PaddingCalculator {
    /**
     * Turns the float into Dp with .dp and pads every side by it, so 8f gives 8 dp on start, top,
     * end and bottom; Compose's padding rejects a negative value when the modifier is built, so a
     * negative float throws here rather than at layout.
     */
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * The horizontal value goes to both start and end and the vertical value to both top and
     * bottom, so (16f, 8f) gives start 16, top 8, end 16 and bottom 8 dp.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * mask is never read: both values go on as they arrive, so an axis the caller left to its
     * default must already be 0.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Sides are start and end, not left and right, so under a right-to-left layout (4f, 0f, 12f,
     * 0f) puts 4 dp on the right edge and 12 dp on the left.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * As with the two-axis form, mask plays no part and each of the four sides is used as passed,
     * so a defaulted side reaches this call as 0.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun all(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /**
     * The same single-value padding as padding(m, all), under the name the screens use.
     */
    @JvmStatic fun h(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun pad(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padded(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * In this group every overload with a mask hands horizontal and vertical straight to the
     * two-axis padding, giving the same result as its maskless twin.
     */
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun axes(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingOf(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingOf(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingHorizontal(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingHv(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Two-axis padding, identical in effect to symmetric(m, horizontal, vertical).
     */
    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun lineHeightPadding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Two-axis padding that ignores mask, so it matches paddingSymmetric with a mask.
     */
    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * Despite the name, both axes are applied: horizontal to start and end, vertical to top and
     * bottom.
     */
    @JvmStatic fun paddingVertical(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetricDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPaddingDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPaddingWithDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetricWithDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAtEdges(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingMasked(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    /**
     * From here on, each four-side method, with or without a mask, passes start, top, end and
     * bottom unchanged to the four-side padding.
     */
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSides(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWith(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun each(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun insets(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingFourSidesOptional(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Four-side padding, the same as padding(m, start, top, end, bottom, mask).
     */
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun only(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingLtrb(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSided(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun edgesDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWithMask(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Returns a Modifier, not PaddingValues; only its leading Modifier parameter tells it apart
     * from the overload below.
     */
    @JvmStatic fun paddingValues(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Builds a PaddingValues holder without applying it to any modifier; the sides stay relative,
     * so start and end are mapped to left and right only when a layout direction is supplied
     * later.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Applies an existing PaddingValues, whose start and end are resolved against the layout
     * direction when the element is laid out.
     */
    @JvmStatic fun withValues(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun padding(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    /**
     * Resolves start against the given direction and returns the bare dp number via .value: for
     * PaddingValues(start 4, end 12), Ltr gives 4f and Rtl gives 4f as well, since start follows
     * the reading direction.
     */
    @JvmStatic fun getStartPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value
    /**
     * Top and bottom do not depend on layout direction, so this and bottom take none.
     */
    @JvmStatic fun top(values: PaddingValues): Float = values.calculateTopPadding().value
    @JvmStatic fun bottom(values: PaddingValues): Float = values.calculateBottomPadding().value
    /**
     * Left is the start side under Ltr and the end side under Rtl, so PaddingValues(start 4, end
     * 12) gives 4f under Ltr and 12f under Rtl.
     */
    @JvmStatic fun left(values: PaddingValues, direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value
    /**
     * The mirror of left: for the same values, 12f under Ltr and 4f under Rtl.
     */
    @JvmStatic fun right(values: PaddingValues, direction: LayoutDirection): Float = values.calculateRightPadding(direction).value
    /**
     * Computes the same value as getStartPadding.
     */
    @JvmStatic fun start(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value
    @JvmStatic fun getEndPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value
    /**
     * Computes the same value as getEndPadding; for PaddingValues(start 4, end 12) it returns 12f
     * under either direction.
     */
    @JvmStatic fun end(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value
    /**
     * Asks for a square of the given dp as both width and height; the incoming constraints still
     * bound it, so a parent narrower than the size wins.
     */
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    /**
     * Moves the content by x and y dp at placement without changing its measured size, so
     * neighbours do not shift; x follows the layout direction, so a positive x moves right under
     * Ltr and left under Rtl.
     */
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
    /**
     * The same offset as offset(m, x, y).
     */
    @JvmStatic fun paddingOffset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
}

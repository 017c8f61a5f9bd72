/*
 * Drives one-axis scrolling for a scrollable state, including nested scrolling with parent nodes,
 * flings and an optional overscroll controller. Offsets and velocities are packed into a Long,
 * with the horizontal float's bits in the high 32 bits and the vertical float's bits in the low
 * 32. dispatchScroll first offers the delta to a nested-scroll ancestor. It then scrolls this node
 * along the main axis, with reversal applied, notifies the hosting view's scroll listeners, offers
 * the remainder to the ancestor, and returns the total consumed. fling and onScrollStopped run
 * through scroll, which passes the work to scrollableState.c with the given priority.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.Unit

class Dispatcher(
    var scrollableState: q8b,
    var flingBehavior: OverscrollController?,
    var density: ColorScheme3,
    var orientation: x39,
    var isReversed: Boolean,
    var parentNode: jo8,
    val scrollView: ScrollViewState,
    val flingConfig: FlingConfig,
) {
    /**
     * This is true only while fling's scroll block is running, and the finally block resets it
     * even on cancellation or failure.
     */
    var isFlinging = false
    var counter = 1
    var velocityStrategy: Point2 = FlowRunner.NO_OP
    val scrollListener = ScrollListener2(this)
    val updater = WorkDispatcher(6, this)

    suspend fun fling(v: Long): FlingVelocity {
        var available = v
        isFlinging = true
        try {
            // available is replaced by whatever performFling reports. If the block never runs, the
            // original velocity v is returned unchanged.
            scroll(ScrollPriority.Default) { scope ->
                available = density.performFling(scope, v)
            }
        } finally {
            isFlinging = false
        }
        return FlingVelocity(available)
    }

    fun canScroll(): Boolean {
        // Scrolling is possible when scrollableState's d() or b() holds, or when an overscroll
        // controller exists and is ready.
        if (!scrollableState.d() && !scrollableState.b()) {
            val overscroll = flingBehavior
            if (overscroll == null || !overscroll.isReady) {
                return false
            }
        }
        return true
    }

    suspend fun onScrollStopped(initialVelocity: Long, isMouseWheel: Boolean) {
        // A mouse-wheel stop under SmoothScrollBehavior skips the fling entirely.
        if (!isMouseWheel || density !is SmoothScrollBehavior) {
            // Keeps only the velocity along the scroll axis
            val velocity = FlingVelocity.copy(
                initialVelocity, 0f, 0f, if (orientation == x39.Horizontal) 1 else 2
            )
            val performFling = FlingStep(this, null)
            val overscroll = flingBehavior
            // The overscroll controller gets the velocity first, with the fling step as the
            // continuation it may call.
            if (overscroll != null && canScroll()) {
                overscroll.select(velocity, performFling)
            } else {
                performFling(velocity)
            }
        }
    }

    fun dispatchScroll(scope: Point2, l: Long, i: Int): Long {
        val preAncestor = parentNode.a?.findNestedScrollAncestor()
        val preConsumedByParent = preAncestor?.onPreScroll(i, l) ?: 0L
        // For example, a delta of (0, 30) with (0, 10) taken by the parent leaves (0, 20) for this
        // node.
        val available = OffsetMath.minus(l, preConsumedByParent)
        // The remainder is zeroed off-axis, negated if reversed, and reduced to one float for
        // scrollBy. The result is then rebuilt and negated again, so the consumed offset is in the
        // caller's direction.
        val consumedResult = toReversedOffset(
            toMainAxisOffset(
                scope.scrollBy(
                    mainAxisValue(
                        toReversedOffset(
                            if (orientation == x39.Horizontal) OffsetMath.copy(available, 0f, 1)
                            else OffsetMath.copy(available, 0f, 2)
                        )
                    )
                )
            )
        )
        val view = scrollView
        if (view.isAttached) {
            // Lets legacy view scroll listeners know about the change
            val viewTreeObserver: ViewTreeObserver =
                (ViewLookup.requireView(view) as ComposeHostView).viewTreeObserver
            try {
                // The reflected method is looked up once and cached on ComposeHostView. Any
                // exception is swallowed so that scrolling goes on.
                var method: Method? = ComposeHostView.scrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    ComposeHostView.scrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
            }
        }
        val remaining = OffsetMath.minus(available, consumedResult)
        val postAncestor = parentNode.a?.findNestedScrollAncestor()
        val consumedByParent = postAncestor?.onPostScroll(consumedResult, i, remaining) ?: 0L
        // If the parent takes 10 before, this node takes 15 and the parent takes 5 after, the
        // method reports 30 consumed.
        return OffsetMath.plus(OffsetMath.plus(preConsumedByParent, consumedResult), consumedByParent)
    }

    fun toReversedFloat(f: Float): Float = if (isReversed) -f else f

    fun toReversedOffset(l: Long): Long = if (isReversed) OffsetMath.times(-1f, l) else l

    suspend fun scroll(priority: ScrollPriority, block: suspend (WorkDispatcher) -> Unit) {
        scrollableState.c(priority, ScopedBlock(this, block, null, 16))
    }

    fun mainAxisValue(l: Long): Float {
        return if (orientation == x39.Horizontal) Float.fromBits((l shr 32).toInt()) else Float.fromBits(
            (l and 0xffffffffL).toInt()
        )
    }

    fun toMainAxisOffset(f: Float): Long {
        // A zero delta returns 0L at once.
        if (f == 0f) {
            return 0L
        }
        if (orientation == x39.Horizontal) {
            return (f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        }
        val zeroBits = 0f.toRawBits().toLong()
        return (f.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
    }

    /**
     * This picks the dominant axis by angle, and exactly 45 degrees counts as vertical. For (3,
     * 4), atan2(4, 3) is about 0.93, which is at least π/4, so the result is 4 for a vertical
     * orientation and 0 for a horizontal one.
     */
    fun pickMainAxisComponent(l: Long): Float {
        val low = (l and 0xffffffffL).toInt()
        val high = (l shr 32).toInt()
        val angleRadians = atan2(abs(Float.fromBits(low)), abs(Float.fromBits(high))).toDouble()
        return if (angleRadians >= Math.PI / 4) {
            if (orientation == x39.Vertical) Float.fromBits(low) else 0f
        } else {
            if (orientation == x39.Horizontal) Float.fromBits(high) else 0f
        }
    }
}

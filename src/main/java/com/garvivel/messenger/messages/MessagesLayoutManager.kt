/*
 * Lays out chat messages in a vertical RecyclerView where adapter positions stack upward.
 * fillTowardEnd puts each next position with its bottom at an anchor coordinate and then raises
 * the coordinate; fillTowardStart puts earlier positions below. onLayoutChildren picks an anchor
 * from saved state, a pending scroll position or the attached children, fills from it, and then
 * corrects the edges with scrollDownBy and scrollUpBy, which user scrolls also call. The two
 * AnchorInfo fields are shared cached state: findAnchorAt and findTopAnchor return them unchanged
 * while the reference position matches, so offsetChildrenVertical must move their coordinates with
 * every shift. Overlay items never advance the coordinate; a secondary coordinate holds their edge
 * until a non-matching item clamps to it.
 */
package com.garvivel.messenger.messages

import layout.AnchorInfo
import layout.MessageLayoutParams
import fling.FlingHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * childSize is the horizontal room reserved beside items of view types 1 and 2, and the step size
 * used until an overlay has been measured.
 */
class MessagesLayoutManager(val childSize: Int) : RecyclerView.LayoutManager() {
    val orientationHelper: OrientationHelper =
        OrientationHelper.createOrientationHelper(this, RecyclerView.VERTICAL)

    // Offset between layout and adapter positions, and the size of the first overlay item
    var prevPositionOffset = 0
    /**
     * Set once, from the first overlay measured by either fill. It then replaces childSize as the
     * extra fill margin and as the coverage threshold.
     */
    var fixedChildSize: Int? = null

    // Cancelled whenever the list is scrolled
    var flingHelper: FlingHelper? = null

    // Elements for RecyclerView.State's lifecycle
    var pendingSavedState: SavedState? = null
    /**
     * Int.MIN_VALUE means no scroll is pending; scrollToPosition sets it and only
     * scrollVerticallyBy clears it.
     */
    var pendingScrollPosition: Int = Int.MIN_VALUE

    // Containers for items anchoring used to track and compensate for scrolling
    val endAnchor = AnchorInfo()
    /**
     * startAnchor is the object findAnchorAt returns and the first layout branches fill; endAnchor
     * is the one findTopAnchor returns, so callers holding either one see later mutations.
     */
    val startAnchor = AnchorInfo()

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        lp is MessageLayoutParams

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        MessageLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(
        c: Context,
        attrs: AttributeSet
    ): RecyclerView.LayoutParams = MessageLayoutParams(c, attrs)

    /**
     * Each branch passes lp smart-cast to its matched type, so overload resolution may pick a
     * different MessageLayoutParams constructor in each branch.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        when (lp) {
            is RecyclerView.LayoutParams -> MessageLayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> MessageLayoutParams(lp)
            else -> MessageLayoutParams(lp)
        }

    override fun onSaveInstanceState(): Parcelable? {
        // A pending state that has not been applied yet is returned as is. Otherwise child 0 is
        // recorded as the position before it, clamped at RecyclerView.NO_POSITION, together with
        // its top measured from the start padding; with no children the result is null. Example:
        // child 0 at position 0 with top 12 and padding 8 gives SavedState(-1, 4).
        return pendingSavedState ?: getChildAt(0)?.let { view ->
            val offset = (getPosition(view) - 1).let {
                if (it < RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else it
            }
            val top = orientationHelper.getDecoratedStart(view) - orientationHelper.startAfterPadding
            SavedState(offset, top)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A restore is ignored while a scroll position is pending, so an explicit scrollToPosition
        // wins over restored state.
        if (state is SavedState && pendingScrollPosition == Int.MIN_VALUE) {
            pendingSavedState = state
            requestLayout()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) {
            return
        }

        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        orientationHelper.totalSpace

        // The bottom anchor comes from the saved state, the pending scroll position
        // or the attached children; the layout is then filled from it
        var isAddedToBottom = false
        // Saved state is used only if the position after it exists, and its offset is added back
        // to the start padding. A pending scroll position is clamped to the last item, so 10 with
        // 5 items anchors at 4. Otherwise the anchor is the start of child 0 with the position
        // before it, and only this case is shifted later by the position offset.
        val bottomAnchor = pendingSavedState?.let { saved ->
            (saved.position + 1).takeIf { i ->
                i >= 0 && i < state.itemCount
            }?.let {
                startAnchor.apply {
                    position = saved.position
                    coordinate = orientationHelper.startAfterPadding + saved.offset
                    secondaryCoordinate = Int.MIN_VALUE
                }
            }
        } ?: pendingScrollPosition.takeIf {
            it >= 0
        }?.let {
            val pos = it.takeIf { it < state.itemCount } ?: it.coerceAtMost(state.itemCount - 1)
            startAnchor.apply {
                position = pos
                coordinate = 0
                secondaryCoordinate = Int.MIN_VALUE
            }
        } ?: findAnchorAt(0, toTop = true).also {
            isAddedToBottom = true
        }

        pendingSavedState = null
        detachAndScrapAttachedViews(recycler)

        endAnchor.reset()

        // The item following the anchor tells the offset between layout and adapter positions
        val nextPosition = bottomAnchor.position + 1
        if (nextPosition >= state.itemCount) {
            prevPositionOffset = 0
        } else {
            // The view for nextPosition is fetched, briefly added and scrapped again only to read
            // its bindingAdapterPosition.
            val firstView = recycler.getViewForPosition(nextPosition)
            addView(firstView)

            val firstStart = firstView.castLayoutParams().bindingAdapterPosition
            detachAndScrapView(firstView, recycler)

            // Example: if layout position 5 binds adapter position 3, the offset is 2. With a
            // previous offset of 0 and a child-derived anchor at 4, the anchor moves to 4 + 2 − 0
            // = 6, and never below NO_POSITION.
            val positionOffset = nextPosition - firstStart
            if (positionOffset != prevPositionOffset) {
                if (isAddedToBottom) {
                    val newAnchorPos = positionOffset - prevPositionOffset + bottomAnchor.position
                    bottomAnchor.position = newAnchorPos.takeIf { pos -> pos >= RecyclerView.NO_POSITION }
                        ?: RecyclerView.NO_POSITION
                }

                prevPositionOffset = positionOffset
            }
        }

        // The fill runs until at least max(anchor coordinate, total space) pixels are covered or
        // the items run out. It returns the final coordinate, or a pending overlay edge past it
        // when the last item was reached.
        val bottomLimit = fillTowardEnd(recycler, state, bottomAnchor, max(bottomAnchor.coordinate, orientationHelper.totalSpace))

        with(orientationHelper) {
            // If the filled content stops short of the bottom padding edge, the gap is removed
            // with isScrollAction set, which forces the full shift even when fillTowardStart adds
            // nothing.
            if (bottomLimit > endAfterPadding) {
                scrollDownBy(bottomLimit - endAfterPadding, recycler, state, true)
            }
        }

        // findTopAnchor reads child 0 after the fill. Positions before it are filled with the room
        // left above the start padding, and a coordinate still short of that edge is pulled back
        // by scrollUpBy with a negative delta.
        val topAnchor = findTopAnchor(state)

        with(orientationHelper) {
            if (topAnchor.position > 0) {
                fillTowardStart(recycler, topAnchor, startAfterPadding - topAnchor.coordinate)
            }

            if (topAnchor.coordinate < startAfterPadding) {
                scrollUpBy(topAnchor.coordinate - startAfterPadding, recycler, state)
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        orientationHelper.onLayoutComplete()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Any user scroll drops a pending scrollToPosition, so the next layout anchors on the
        // children instead of jumping back.
        pendingScrollPosition = Int.MIN_VALUE

        // Cancel any running animations
        flingHelper?.cancel()

        return if (childCount == 0 || dy == 0) {
            0
        } else {
            if (dy > 0) {
                scrollDownBy(dy, recycler, state, false)
            } else {
                scrollUpBy(dy, recycler, state)
            }
        }
    }

    /**
     * Anchors cached by findAnchorAt and findTopAnchor must follow the children they were read
     * from; Int.MIN_VALUE marks an unset coordinate and is never shifted.
     */
    override fun offsetChildrenVertical(dy: Int) {
        super.offsetChildrenVertical(dy)

        with(startAnchor) {
            if (coordinate != Int.MIN_VALUE) {
                coordinate += dy
            }

            if (secondaryCoordinate != Int.MIN_VALUE) {
                secondaryCoordinate += dy
            }
        }

        with(endAnchor) {
            if (coordinate != Int.MIN_VALUE) {
                coordinate += dy
            }

            if (secondaryCoordinate != Int.MIN_VALUE) {
                secondaryCoordinate += dy
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        // Asking for the same position again skips the extra layout pass.
        if (pendingScrollPosition != position) {
            pendingScrollPosition = position
            requestLayout()
        }
    }

    /**
     * dy is negative here. The anchor comes from the last child, which findAnchorAt picks for the
     * out-of-range index -1.
     */
    fun scrollUpBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val topAnchor = findAnchorAt(-1, false)

        // Load next items until the limit in our current offset to the bottom or the dy is satisfied
        val actual = -dy
        val up = fillTowardEnd(
            recycler,
            state,
            topAnchor,
            actual - (orientationHelper.endAfterPadding - topAnchor.coordinate)
        )

        // scWidth is the shift actually applied: at most -dy, and less when the fill ran out of
        // items. Example: dy = -30 with endAfterPadding − up = 10 shifts by 10 and reports -10 as
        // consumed.
        val scWidth = min(orientationHelper.endAfterPadding - up, actual)

        if (scWidth >= 0) {
            // Recycle all views below the bottom edge
            val count = childCount
            // Scanning from child 0, the first child whose end or transformed start lies above the
            // edge marks the boundary, and the children before it are recycled.
            val btEdge = orientationHelper.end - scWidth
            for (i in 0 until count) {
                val child = getChildAt(i)!!
                if (orientationHelper.getDecoratedEnd(child) < btEdge ||
                    orientationHelper.getTransformedStartWithDecoration(child) < btEdge
                ) {
                    recycleRange(recycler, 0, i)
                    break
                }
            }
        }

        offsetChildrenVertical(scWidth)

        return -scWidth
    }

    /**
     * isScrollAction is true only when called from onLayoutChildren, where the whole dy must be
     * applied. From scrollVerticallyBy the shift is capped at what the fill reached, and is 0 when
     * that is negative.
     */
    fun scrollDownBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State, isScrollAction: Boolean): Int {
        val bottomAnchor = findTopAnchor(state)

        // Load next items until the limit in our current offset to the top or the dy is satisfied
        val actual = fillTowardStart(
            recycler,
            bottomAnchor,
            dy - (bottomAnchor.coordinate - orientationHelper.startAfterPadding)
        ) - orientationHelper.startAfterPadding
        if (actual >= 0 || isScrollAction) {
            val absActual = if (isScrollAction) dy else min(actual, dy)
            if (absActual >= 0) {
                // Recycle all views above the top edge
                val last = childCount - 1
                // Scanning from the last child down, the first child whose start or transformed
                // end lies past absActual marks the boundary, and the children after it are
                // recycled.
                for (i in last downTo 0) {
                    val child = getChildAt(i)!!
                    if (orientationHelper.getDecoratedStart(child) > absActual ||
                        orientationHelper.getTransformedEndWithDecoration(child) > absActual
                    ) {
                        recycleRange(recycler, last, i)
                        break
                    }
                }
            }

            offsetChildrenVertical(-absActual)
            return absActual
        }

        return 0
    }

    /**
     * Fills adapter positions below upAnchor.position in descending order, adding each one at
     * child index 0. It stops once the coordinate has moved by limit plus one item size
     * (fixedChildSize, else childSize), which leaves a margin of one item past the limit. Returns
     * the final coordinate and leaves upAnchor at the last position placed.
     */
    fun fillTowardStart(
        recycler: RecyclerView.Recycler,
        upAnchor: AnchorInfo,
        limit: Int
    ): Int {
        val start = upAnchor.coordinate

        // Layout trailing items until previous limit acquired
        val i = upAnchor.position - 1
        for (idx in i downTo 0) {
            if ((upAnchor.coordinate - start) >= limit + (fixedChildSize ?: childSize)) {
                break
            }

            upAnchor.position = idx

            val missing = recycler.getViewForPosition(idx)
            addView(missing, 0)

            val lp = missing.castLayoutParams()
            // Types 1 and 2 leave room of childSize on their side
            val padding = if (lp.viewType == 1 || lp.viewType == 2) childSize else 0
            // widthUsed receives padding, so types 1 and 2 measure narrower by childSize.
            measureChildWithMargins(missing, padding, 0)

            val fullSize = orientationHelper.getDecoratedMeasurement(missing)

            // Overlay type 4 pairs with type 2 items, and any other overlay type pairs with type
            // 1; the overlay is laid out above the coordinate, inside the room taken by already
            // placed items of its side.
            if (lp.isOverlay) {
                if (fixedChildSize == null) {
                    fixedChildSize = fullSize
                }

                // Push the following items of the same side down until the overlay's height is covered
                val top = upAnchor.coordinate
                val isStartSide = lp.viewType == 4
                val count = childCount
                var covered = 0
                var lastIndex = 0
                var fullyCovered = false
                var index = 1
                while (index < count) {
                    val child = getChildAt(index) ?: break
                    val sameSide = when (child.castLayoutParams().viewType) {
                        1 -> !isStartSide
                        2 -> isStartSide
                        else -> false
                    }
                    if (!sameSide) {
                        break
                    }

                    covered += orientationHelper.getDecoratedMeasurement(child)
                    if (covered >= fullSize) {
                        fullyCovered = true
                        break
                    }
                    lastIndex = index
                    index++
                }

                // Example: an overlay 100 px tall over same-side children of 30 and 40 px gives
                // covered 70. Those two children are pushed down 30 and the anchor moves down 30;
                // had they summed to 100 or more, nothing would move.
                var offset = 0
                if (!fullyCovered) {
                    offset = fullSize - covered
                    for (child in 1..lastIndex) {
                        getChildAt(child)?.offsetTopAndBottom(offset)
                    }
                }

                upAnchor.coordinate = top + offset
            }

            val (start, end) = computeChildBounds(missing, padding, lp)

            val top: Int
            val bottom: Int
            // A regular item takes the space from the coordinate downward and advances it; an
            // overlay ends at the coordinate and leaves it unchanged.
            if (lp.isOverlay) {
                top = upAnchor.coordinate - fullSize
                bottom = upAnchor.coordinate
            } else {
                top = upAnchor.coordinate
                bottom = upAnchor.coordinate + fullSize
                upAnchor.coordinate += fullSize
            }

            layoutDecoratedWithMargins(missing, start, top, end, bottom)
        }

        return upAnchor.coordinate
    }

    /**
     * Fills adapter positions after startAnchor.position in ascending order, appending children,
     * until limit pixels are filled or the adapter ends. Each item's bottom sits at the
     * coordinate, which then rises by the item's height. The startAnchor parameter shadows the
     * field of the same name.
     */
    fun fillTowardEnd(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        startAnchor: AnchorInfo,
        limit: Int
    ): Int {
        val start = startAnchor.coordinate

        // Layout leading items until their sum of size equals the layout limit
        val i = startAnchor.position + 1
        for (idx in i until state.itemCount) {
            if ((start - startAnchor.coordinate) >= limit) {
                break
            }

            startAnchor.position = idx

            val missing = recycler.getViewForPosition(idx)
            addView(missing)

            val lp = missing.castLayoutParams()
            val size = if (lp.viewType == 1 || lp.viewType == 2) childSize else 0

            measureChildWithMargins(missing, size, 0)

            val fullSize = orientationHelper.getDecoratedMeasurement(missing)
            val secondary = startAnchor.secondaryCoordinate
            // A pending overlay edge survives items of the matching side: type 1 when the overlay
            // was not type 4, type 2 when it was. Any other item first clamps the coordinate to
            // whichever is higher, itself or that edge, so it is placed clear of the overlay.
            if (secondary != Int.MIN_VALUE) {
                // Items of the overlay's side keep the pending overlay bound, others apply it
                val keepsSecondary = when (lp.viewType) {
                    1 -> !startAnchor.secondaryFlag
                    2 -> startAnchor.secondaryFlag
                    else -> false
                }
                if (!keepsSecondary) {
                    with(startAnchor) {
                        coordinate = min(coordinate, secondary)
                        secondaryCoordinate = Int.MIN_VALUE
                        secondaryFlag = false
                    }
                }
            }

            val (dupStart, end) = computeChildBounds(missing, size, lp)

            val bottom = startAnchor.coordinate
            val top = bottom - fullSize
            if (!lp.isOverlay) {
                startAnchor.coordinate -= fullSize
            }

            layoutDecoratedWithMargins(missing, dupStart, top, end, bottom)

            // After an overlay, its bottom edge becomes the secondary coordinate, and
            // secondaryFlag records whether it was type 4, for the side check on later items.
            if (lp.isOverlay) {
                if (fixedChildSize == null) {
                    fixedChildSize = fullSize
                }

                val secondaryCoord = orientationHelper.getDecoratedEnd(missing)
                val secondaryVal = lp.viewType == 4

                with(startAnchor) {
                    secondaryCoordinate = secondaryCoord
                    secondaryFlag = secondaryVal
                }
            }
        }

        val bottomLimit = startAnchor.coordinate

        // On the last item, a pending overlay bound beyond the coordinate is the real limit
        return if (startAnchor.position == state.itemCount - 1 && startAnchor.secondaryCoordinate != Int.MIN_VALUE
            && startAnchor.secondaryCoordinate < startAnchor.coordinate) {
            startAnchor.secondaryCoordinate
        } else {
            bottomLimit
        }
    }

    /**
     * The ascending case removes indices [start, end) and the descending case removes (end,
     * start]. Example: (0, 3) removes 2, 1, 0 and (5, 2) removes 5, 4, 3; equal arguments remove
     * nothing.
     */
    fun recycleRange(recycler: RecyclerView.Recycler, start: Int, end: Int) {
        if (start == end) {
            return
        }

        abs(start - end)

        // Recycle from the highest index down so the remaining indices stay valid
        if (end > start) {
            for (i in end - 1 downTo start) {
                removeAndRecycleViewAt(i, recycler)
            }
        } else {
            for (i in start downTo end + 1) {
                removeAndRecycleViewAt(i, recycler)
            }
        }
    }

    /**
     * Reads an anchor from the child at childOffset, falling back to the last child when the
     * offset is out of range. With toTop, the anchor is the position before the child at its start
     * edge, so fillTowardEnd resumes at that child; otherwise it is the child itself at its end
     * edge. A cached startAnchor with the same position is returned unchanged unless toTop is set,
     * and removed or unpositioned children leave the anchor reset.
     */
    fun findAnchorAt(
        childOffset: Int,
        toTop: Boolean
    ): AnchorInfo {
        if (childCount == 0) {
            startAnchor.reset()
            return startAnchor
        }

        // Out of range offsets fall back to the last child
        val offset = childOffset.takeIf { it >= 0 && it < childCount } ?: (childCount - 1)

        // Get current anchor's reference view
        val reference = getChildAt(offset)!!
        val position = getPosition(reference)
        if (position == this.startAnchor.position && !toTop) {
            return startAnchor
        }

        startAnchor.reset()

        val lp = reference.castLayoutParams()
        if (!lp.isItemRemoved && position != RecyclerView.NO_POSITION) {
            startAnchor.position = position
            if (toTop) {
                startAnchor.position = position - 1
                startAnchor.coordinate = orientationHelper.getDecoratedStart(reference)
            } else {
                startAnchor.coordinate = orientationHelper.getDecoratedEnd(reference)
            }

            // For a padded anchor, look below it for an overlay bound on the same side
            if (lp.viewType == 1 || lp.viewType == 2) {
                val secondaryFlag = lp.viewType == 2
                var covered = 0
                var end = Int.MIN_VALUE
                // The walk starts at the reference itself and moves to lower indices, summing
                // same-side heights. It stops at the first overlay and records that overlay's end,
                // at an item from another side, or once the sum reaches one overlay size;
                // Int.MIN_VALUE stays when no overlay was found.
                var index = offset
                while (index > -1) {
                    val child = getChildAt(index) ?: break
                    val childLp = child.castLayoutParams()
                    if (childLp.isOverlay) {
                        end = orientationHelper.getDecoratedEnd(child)
                        break
                    }

                    val sameSide = when (childLp.viewType) {
                        1 -> !secondaryFlag
                        2 -> secondaryFlag
                        else -> false
                    }
                    if (!sameSide) {
                        break
                    }

                    covered += orientationHelper.getDecoratedMeasurement(child)
                    if (covered >= (fixedChildSize ?: childSize)) {
                        break
                    }
                    index--
                }

                startAnchor.secondaryCoordinate = end
                startAnchor.secondaryFlag = secondaryFlag
                return startAnchor
            }

            // Without toTop, an overlay reference sets its own end as the pending edge, with the
            // same type 4 flag that fillTowardEnd sets.
            if (lp.isOverlay && !toTop) {
                startAnchor.secondaryCoordinate = orientationHelper.getDecoratedEnd(reference)
                startAnchor.secondaryFlag = lp.viewType == 4
            }
        }

        return startAnchor
    }

    /**
     * Anchors on child 0 at its start edge. With no children it points at the last adapter item at
     * coordinate 0, so fillTowardStart starts from the item before it. A matching position returns
     * the cached endAnchor, whose coordinates offsetChildrenVertical keeps current.
     */
    fun findTopAnchor(
        state: RecyclerView.State
    ): AnchorInfo {
        if (childCount == 0) {
            // if there aren't any children, then this is anchored to # of items
            endAnchor.coordinate = 0
            endAnchor.position = state.itemCount - 1
            endAnchor.secondaryCoordinate = Int.MIN_VALUE
            return endAnchor
        }

        val reference = getChildAt(0)!!
        val position = getPosition(reference)
        if (position == endAnchor.position) {
            return endAnchor
        }

        endAnchor.coordinate = orientationHelper.getDecoratedStart(reference)
        endAnchor.position = getPosition(reference)
        endAnchor.secondaryCoordinate = Int.MIN_VALUE
        return endAnchor
    }

    fun computeChildBounds(
        view: View,
        offset: Int,
        lp: MessageLayoutParams
    ): Pair<Int, Int> {
        // Types 1 and 3 are placed on the end side, the others on the start side
        val isLTRItem = (lp.viewType == 1 || lp.viewType == 3)
            .let { isEndType ->
                if (isEndType) {
                    layoutDirection != View.LAYOUT_DIRECTION_RTL
                } else {
                    layoutDirection == View.LAYOUT_DIRECTION_RTL
                }
            }

        // Example: width 1080, no padding, offset 48 and a view 600 wide. An end-side item gets
        // end 1032 and start 432; a start-side item gets start 48 and end 648.
        val start: Int
        val end: Int
        if (isLTRItem) {
            end = (width - paddingRight) - offset
            start = end - orientationHelper.getDecoratedMeasurementInOther(view)
        } else {
            start = offset + paddingLeft
            end = orientationHelper.getDecoratedMeasurementInOther(view) + start
        }

        return Pair(start, end)
    }

    class SavedState(
        val position: Int,
        val offset: Int
    ) : Parcelable {
        /**
         * Position is written before offset, so anything reading the parcel has to take them in
         * that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(position)
                writeInt(offset)
            }
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = SavedStateCreator()
        }
    }

    companion object {

        /**
         * Throws ClassCastException for any other params type; checkLayoutParams and the generate
         * methods keep children on MessageLayoutParams.
         */
        fun View.castLayoutParams(): MessageLayoutParams =
            layoutParams as MessageLayoutParams
    }
}

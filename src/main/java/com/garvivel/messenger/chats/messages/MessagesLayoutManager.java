/*
 * Lays out a RecyclerView of chat messages, stacking higher adapter positions above lower ones,
 * and scrolls by filling new items and recycling those pushed past the edges. onLayoutChildren
 * picks an anchor from saved state, a requested position or the current children. From it, fillEnd
 * stacks later positions upward and fillStart stacks earlier positions downward, and scrollDownBy
 * and scrollUpBy reuse the same fills while scrolling. The forward and backward AnchorInfo objects
 * are shared state, cached between calls and shifted by offsetChildrenVertical so they stay
 * aligned with the moved children. Removed items are placeholders that items of one side may
 * overlap, tracked through the anchors' secondary coordinate.
 */
package com.garvivel.messenger.chats.messages;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;

import layout.AnchorInfo;
import layout.MessageLayoutParams;

import unnamed.Argument;
import unnamed.LayoutManager;
import unnamed.Log2;
import unnamed.MultiTask;
import unnamed.OrientationHelper;

public final class MessagesLayoutManager extends LayoutManager {
    public final String logTag = "messages.layout";
    /**
     * Measured size of the first removed item seen by either fill, and nothing in this class
     * clears it. Once set, it replaces defaultItemSize as the extra fill margin in fillStart and
     * as the overlap threshold in computeAnchorForPosition.
     */
    public Integer cachedAnchorSize;
    /**
     * Horizontal inset given to view types 1 and 2, and the fallback for cachedAnchorSize while
     * that is null.
     */
    public final int defaultItemSize;

    /**
     * Position requested by scrollToPosition, where Integer.MIN_VALUE means none. Any negative
     * value makes onLayoutChildren anchor on the current children instead.
     */
    public int pendingPosition = Integer.MIN_VALUE;
    /**
     * State restored before a layout pass. onLayoutChildren consumes it once, and
     * onSaveInstanceState returns it unchanged while it is still pending.
     */
    public SavedState pendingSavedState;

    /**
     * Used to track the anchor for forward filling
     */
    public final AnchorInfo forwardAnchor = new AnchorInfo();
    /**
     * Anchor at child 0, used by fillStart for earlier positions. Its position is compared with
     * child 0's position to decide whether the cached coordinate can be reused.
     */
    public final AnchorInfo backwardAnchor = new AnchorInfo();

    /**
     * Last seen difference between a layout position and its binding adapter position. It is used
     * to shift an anchor taken from the children when that offset changes.
     */
    public int prevPositionDelta;

    public final OrientationHelper orientationHelper =
            new OrientationHelper(this, 1);
    /**
     * Invoked at the start of every scrollVerticallyBy call, before the zero checks.
     */
    public MultiTask scrollListener;

    public MessagesLayoutManager(final int defaultItemSize) {
        this.defaultItemSize = defaultItemSize;
    }

    /**
     * Lays out the positions below anchorInfo.position in descending order, each starting at the
     * running coordinate and growing it, so earlier items stack downward. It mutates anchorInfo as
     * it goes and returns the final coordinate. New views go to child index 0, which keeps the
     * child list ordered by position.
     */
    public final int fillStart(
            final Recycler recycler,
            final AnchorInfo anchorInfo,
            final int amount) {
        final var initialCoordinate = anchorInfo.coordinate;

        // Besides stopping after position 0, the fill runs one placeholder size past amount. With
        // amount 500, no cached size and a default of 48, it keeps adding views until the
        // coordinate has advanced 548.
        for (int position = anchorInfo.position - 1;
             -1 < position &&
             anchorInfo.coordinate - initialCoordinate < amount +
                     (cachedAnchorSize != null ? cachedAnchorSize : defaultItemSize);
             --position) {
            // Updated before the fetch, so after an early break the anchor names the position that
            // could not be obtained.
            anchorInfo.position = position;

            View child;
            try {
                // An IndexOutOfBoundsException from the recycler is logged and treated like a
                // missing view, which ends the fill.
                child = recycler.getViewForPosition(position);
            } catch (final IndexOutOfBoundsException ignore) {
                Log2.warn(logTag, ignore);
                child = null;
            }

            if (child == null) {
                break;
            }

            addViewInt(child, 0, false);
            final var layoutParams = (MessageLayoutParams)
                    child.getLayoutParams();

            // message bubbles (types 1 and 2) leave room for the avatar column
            final var inset = (layoutParams.viewType == 1 ||
                    layoutParams.viewType == 2)
                    ? defaultItemSize : 0;
            measureChild(child, inset);
            final var childSize =
                    orientationHelper.getDecoratedMeasurement(child);

            // A removed item overlaps items already placed rather than only pushing them. Children
            // of the matching side (type 1, or type 2 when the removed item is type 4) are summed
            // from index 1 until they cover the placeholder height.
            if (layoutParams.isItemRemoved()) {
                if (cachedAnchorSize == null) {
                    cachedAnchorSize = childSize;
                }
                final var initialCoordinate2 = anchorInfo.coordinate;
                final var isAdjustingRemovedOutgoing =
                        layoutParams.viewType == 4;
                final var viewCount = getChildCount();
                // shift the following messages of the matching side by the part
                // of the placeholder height they do not already cover
                var remainingSpace = 0;
                // Child 0 is the removed view just added; none of the others is shifted until one
                // of the matching side is found.
                var lastChildIndex = 0;
                int index = 1;
                int remainder;
                while (true) {
                    if (index < viewCount) {
                        final var v = getChildAt(index);
                        if (v != null) {
                            final var params =
                                    (MessageLayoutParams) v.getLayoutParams();

                            final var isAdjusted = switch (params.viewType) {
                                case 1 -> !isAdjustingRemovedOutgoing;
                                case 2 -> isAdjustingRemovedOutgoing;
                                default -> false;
                            };

                            if (isAdjusted) {
                                remainingSpace += orientationHelper.getDecoratedMeasurement(v);
                                if (remainingSpace >= childSize) {
                                    remainder = 0;
                                    break;
                                }
                                lastChildIndex = index;
                                ++index;
                                continue;
                            }
                        }
                    }

                    // Only the uncovered part shifts the summed children. Example: a 120
                    // placeholder followed by matching children of 50 and 40 and then another type
                    // gives a remainder of 30, so children 1 and 2 move by 30 and the coordinate
                    // advances by 30. Had they covered 120, nothing would move.
                    remainder = childSize - remainingSpace;
                    for (int i = 1; i <= lastChildIndex; ++i) {
                        final var v = getChildAt(i);
                        if (v != null) {
                            v.offsetTopAndBottom(remainder);
                        }
                    }
                    break;
                }

                anchorInfo.coordinate = initialCoordinate2 + remainder;
            }

            final var hCoordinate = getChildBounds(child,
                    inset, layoutParams);
            final var startLeft = ((Number) hCoordinate.first).intValue();
            final var endRight = ((Number) hCoordinate.second).intValue();

            final int coordinate, endCoordinate;
            // The removed view ends at the adjusted coordinate without advancing it further, so it
            // shares space with the shifted children.
            if (layoutParams.isItemRemoved()) {
                coordinate = anchorInfo.coordinate - childSize;
                endCoordinate = anchorInfo.coordinate;
            } else {
                coordinate = anchorInfo.coordinate;
                endCoordinate = anchorInfo.coordinate += childSize;
            }

            final var left = startLeft;
            final var top = coordinate;
            final var right = endRight;
            final var bottom = endCoordinate;
            layoutDecorated(child, left, top, right, bottom);
        }

        return anchorInfo.coordinate;
    }

    /**
     * Lays out items after the anchor position until the given amount is
     * consumed, the data runs out or the recycler cannot provide a view.
     *
     * @return The anchor coordinate, or the pending secondary coordinate when
     * the last item was reached and it lies above the anchor coordinate.
     */
    public final int fillEnd(
            final Recycler recycler,
            final RecyclerView.State layoutState,
            final AnchorInfo anchorInfo,
            final int amount) {
        final var initialCoordinate = anchorInfo.coordinate;
        // Removed items do not move the coordinate, so only live items count toward amount. Unlike
        // fillStart, there is no extra margin.
        for (int position = anchorInfo.position + 1, count = layoutState.getItemCount();
             position < count && initialCoordinate - anchorInfo.coordinate < amount;
             ++position) {
            anchorInfo.position = position;

            View child;
            try {
                child = recycler.getViewForPosition(position);
            } catch (IndexOutOfBoundsException ignore) {
                Log2.warn(logTag, ignore);
                child = null;
            }

            if (child == null) {
                break;
            }

            // Appended, since each later position follows the existing children in child order.
            addViewInt(child, -1, false);
            final var layoutParams =
                    (MessageLayoutParams) child.getLayoutParams();

            final var inset = (layoutParams.viewType == 1 ||
                    layoutParams.viewType == 2)
                    ? defaultItemSize : 0;
            measureChild(child, inset);
            final var childSize = orientationHelper.getDecoratedMeasurement(child);

            // An earlier removed item left a pending secondary coordinate. Items of its side (type
            // 1 when secondaryFromEnd is false, type 2 when it is true) keep stacking from the
            // running coordinate beside it.
            if (anchorInfo.secondaryCoordinate != Integer.MIN_VALUE) {
                final var secondaryFromEnd = anchorInfo.secondaryFromEnd;

                final var isRelativeSecondaryToPrimary = switch (layoutParams.viewType) {
                    case 1 -> !secondaryFromEnd;
                    case 2 -> secondaryFromEnd;
                    default -> false;
                };

                // The first item of any other type ends the overlap. Layout resumes from the
                // smaller of the two coordinates, and the secondary is cleared so later items
                // ignore it.
                if (!isRelativeSecondaryToPrimary) {
                    final var coordinate = anchorInfo.coordinate;
                    final var coordinate2 = anchorInfo.secondaryCoordinate;
                    anchorInfo.coordinate = coordinate <= coordinate2 ? coordinate : coordinate2;
                    anchorInfo.secondaryCoordinate = Integer.MIN_VALUE;
                    anchorInfo.secondaryFromEnd = false;
                }
            }

            final var hCoordinate = getChildBounds(child,
                    inset, layoutParams);
            final var startLeft = ((Number) hCoordinate.first).intValue();
            final var endRight = ((Number) hCoordinate.second).intValue();

            final int coordinate, endCoordinate;
            coordinate = anchorInfo.coordinate - childSize;
            endCoordinate = anchorInfo.coordinate;
            // A removed item is drawn just beyond the coordinate but does not consume it, so the
            // next item overlaps it.
            if (!layoutParams.isItemRemoved()) {
                anchorInfo.coordinate -= childSize;
            }

            final var left = startLeft;
            final var top = coordinate;
            final var right = endRight;
            final var bottom = endCoordinate;
            layoutDecorated(child, left, top, right, bottom);

            if (layoutParams.isItemRemoved()) {
                if (cachedAnchorSize == null) {
                    cachedAnchorSize = childSize;
                }
                // Records where the placeholder ends and which side may overlap it, for the check
                // above on the following items.
                final var secondCoordinate =
                        orientationHelper.getDecoratedEnd(child);
                final var fromEnd = layoutParams.viewType == 4;
                anchorInfo.secondaryCoordinate = secondCoordinate;
                anchorInfo.secondaryFromEnd = fromEnd;
            }
        }

        var resultCoordinate = anchorInfo.coordinate;
        // A smaller pending secondary coordinate is returned only when the fill reached the last
        // adapter item, since no later item can resolve it.
        if (anchorInfo.position == layoutState.getItemCount() - 1) {
            final var secondaryCoordinate = anchorInfo.secondaryCoordinate;
            if (secondaryCoordinate != Integer.MIN_VALUE && secondaryCoordinate
                    < anchorInfo.coordinate) {
                resultCoordinate = secondaryCoordinate;
            }
        }

        return resultCoordinate;
    }

    /**
     * Returns backwardAnchor placed at child 0's decorated start. With no children it points one
     * past the last item, so fillStart begins at the last position. When child 0's position
     * matches the cached one, the cached coordinate and secondary are kept, and
     * offsetChildrenVertical keeps them current.
     */
    public final AnchorInfo computeEndAnchor(final RecyclerView.State layoutState) {
        final var viewCount = getChildCount();

        final AnchorInfo result;
        if (viewCount == 0) {
            final var anchorItemPosition = layoutState.getItemCount();

            result = backwardAnchor;
            result.coordinate = 0;
            result.position = anchorItemPosition;
            result.secondaryCoordinate = Integer.MIN_VALUE;
        } else {
            result = backwardAnchor;
            final var anchorItemCandidate = getChildAt(0);
            if (getPosition(anchorItemCandidate) != result.position) {
                result.coordinate = orientationHelper.getDecoratedStart(anchorItemCandidate);
                result.position = getPosition(anchorItemCandidate);
                result.secondaryCoordinate = Integer.MIN_VALUE;
            }
        }

        return result;
    }

    /**
     * Computes the forward anchor from the child at the given index; an index
     * out of range selects the last child.
     */
    public final AnchorInfo computeAnchorForPosition(final int anchorIndex,
                                                     final boolean startToEnd) {
        final var viewCount = getChildCount();

        // Shares forwardAnchor, so the returned object is overwritten by the next call and by
        // onLayoutChildren.
        final var result = forwardAnchor;
        if (viewCount == 0) {
            AnchorInfo.reset(result);
        } else {
            final var resultChildIndex = (anchorIndex < 0 || anchorIndex >= getChildCount())
                    ? getChildCount() - 1 : anchorIndex;
            final var anchorChild = getChildAt(resultChildIndex);
            final var anchorPosition = getPosition(anchorChild);

            // The cached anchor is reused as long as it still points at the same position, except
            // from the start, which needs the one-before adjustment below.
            if (anchorPosition == result.position && !startToEnd) {
                return result;
            }
            AnchorInfo.reset(result);

            final var anchorLayoutParams = (MessageLayoutParams)
                    anchorChild.getLayoutParams();
            // A removed or unpositioned anchor child yields the reset anchor with no position or
            // coordinate set here.
            if (anchorLayoutParams.isItemRemoved()
                    || anchorPosition == RecyclerView.NO_POSITION) {
                return result;
            }

            result.position = anchorPosition;

            // From the start, the position is one before the anchor child. fillEnd begins at
            // position + 1, so this lays the anchor child out again from its start.
            if (startToEnd) {
                result.position = anchorPosition - 1;
                result.coordinate = orientationHelper.getDecoratedStart(anchorChild);
            } else {
                result.coordinate = orientationHelper.getDecoratedEnd(anchorChild);
            }

            // For bubble types, the children from the anchor index downward are scanned for a
            // removed placeholder, starting with the anchor child itself, so a fill can resume an
            // overlap already on screen. Same-side bubbles are summed while their total stays
            // below one placeholder size. Reaching a removed child within that span restores the
            // secondary coordinate at its end.
            if (anchorLayoutParams.viewType == 1 ||
                    anchorLayoutParams.viewType == 2) {
                final var isFlowingLeft = anchorLayoutParams.viewType == 2;
                var remainingSpace = 0;
                var candidatePosition = resultChildIndex;
                while (true) {
                    if (-1 < candidatePosition) {
                        final var candidate = getChildAt(candidatePosition);
                        if (candidate != null) {
                            final var candidateLayoutParams =
                                    (MessageLayoutParams)
                                            candidate.getLayoutParams();

                            if (candidateLayoutParams.isItemRemoved()) {
                                result.secondaryCoordinate =
                                        orientationHelper.getDecoratedEnd(candidate);
                                result.secondaryFromEnd = isFlowingLeft;
                                break;
                            }

                            if (switch (candidateLayoutParams.viewType) {
                                case 1 -> !isFlowingLeft;
                                case 2 -> isFlowingLeft;
                                default -> false;
                            }) {
                                remainingSpace +=
                                        orientationHelper.getDecoratedMeasurement(candidate);
                                if (remainingSpace < (cachedAnchorSize != null ? cachedAnchorSize
                                        : defaultItemSize)) {
                                    --candidatePosition;
                                    continue;
                                }
                            }
                        }
                    }

                    // Any other type, a null child, running out of children or reaching the size
                    // limit means no overlap is pending.
                    result.secondaryCoordinate = Integer.MIN_VALUE;
                    result.secondaryFromEnd = isFlowingLeft;
                    break;
                }
            } else {
                final var isRemovalDownward =
                        anchorLayoutParams.isItemRemoved() && !startToEnd;
                if (isRemovalDownward) {
                    result.secondaryCoordinate =
                            orientationHelper.getDecoratedEnd(anchorChild);
                    result.secondaryFromEnd = anchorLayoutParams.viewType == 4;
                }
            }
        }
        return result;
    }

    /**
     * Returns the horizontal extent of a child as (left, right). Size is the inset measured from
     * whichever padding edge the child is aligned to.
     */
    public final Argument getChildBounds(
            final View child,
            final int size,
            final MessageLayoutParams layoutParams) {
        final int startLeft;
        final int endRight;
        final var isReceivedMessage = layoutParams.viewType == 1;
        final var isRemoved = layoutParams.viewType == 3;
        final var isLeftSided = isReceivedMessage || isRemoved;
        final var isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Types 1 and 3 align to the right edge in left-to-right layouts and to the left edge in
        // right-to-left ones. Every other type does the opposite.
        final var alignsLeft = isLeftSided == isRtl;
        if (alignsLeft) {
            startLeft = getPaddingLeft() + size;
            endRight =
                    orientationHelper.getDecoratedMeasurementInOther(child) + startLeft;
        } else {
            endRight = getWidth() - getPaddingRight() - size;
            startLeft = endRight - orientationHelper.getDecoratedMeasurementInOther(child);
        }
        return new Argument(startLeft, endRight);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

    /**
     * Removes and recycles child indices from start toward end, excluding end itself, and equal
     * bounds remove nothing. Removal runs from the highest index down so the indices still to be
     * removed do not shift. For example, recycleRange(0, 3) removes 2, 1, 0, and recycleRange(5,
     * 2) removes 5, 4, 3.
     */
    public final void recycleRange(final Recycler recycler, int start, final int end) {
        if (start == end) {
            return;
        }

        Math.abs(start - end);

        if (end > start) {
            int i = end - 1;

            if (start <= i) {
                while (true) {
                    final var view = getChildAt(i);
                    removeViewAt(i);
                    recycler.recycleView(view);
                    if (i == start) {
                        return;
                    }
                    --i;
                }
            }
        } else {
            final int stop = end + 1;

            if (stop <= start) {
                while (true) {
                    final var view = getChildAt(start);
                    removeViewAt(start);
                    recycler.recycleView(view);
                    if (start == stop) {
                        return;
                    }
                    --start;
                }
            }
        }
    }

    /**
     * Handles negative dy. It fills later positions from the last child's end, moves the content
     * by the distance actually available and recycles children that would pass the bottom edge. It
     * returns a negative value, because RecyclerView expects the consumed distance with dy's sign.
     */
    public final int scrollUpBy(
            final int dy, final Recycler recycler, final RecyclerView.State layoutState) {
        final var anchor = computeAnchorForPosition(-1, false);
        final var distance = -dy;
        final var manager = this;

        // Only the part of the distance not already covered by the space between the anchor
        // coordinate and the height needs new items.
        final var end = fillEnd(recycler, layoutState, anchor,
                distance - (manager.getHeight() - anchor.coordinate));
        // The scroll is capped by how far the filled content can move. A negative result skips
        // recycling but still offsets.
        final var scrolled = Math.min(manager.getHeight() - end, distance);

        if (scrolled >= 0) {
            final var viewCount = getChildCount();
            // Children whose decorated end and margin-inclusive top are at or past height -
            // scrolled will lie wholly below the bottom after the offset. With height 2000 and
            // scrolled 200, the limit is 1800. Scanning stops at the first child that stays
            // visible, and the indices before it are recycled.
            final var limit = manager.getHeight() - scrolled;
            var typedIndex = 0;
            while (typedIndex < viewCount) {
                final var child = getChildAt(typedIndex);
                if (orientationHelper.getDecoratedEnd(child) >= limit) {
                    final var rect = new Rect();
                    manager.getDecoratedBoundsWithMargins(child, rect);
                    if (rect.top >= limit) {
                        ++typedIndex;
                        continue;
                    }
                }

                recycleRange(recycler, 0, typedIndex);
                break;
            }
        }

        offsetChildrenVertical(scrolled);
        return -scrolled;
    }

    /**
     * Handles positive dy. It fills earlier positions below child 0, then shifts content up and
     * recycles children that leave past the top. With overscroll the whole dy is applied even
     * beyond the filled content, which onLayoutChildren uses to pull an overfilled layout back.
     */
    public final int scrollDownBy(
            final int dy,
            final Recycler recycler,
            final RecyclerView.State layoutState,
            final boolean overscroll) {
        final var anchor = computeEndAnchor(layoutState);
        // The distance child 0 already extends beyond the start edge is subtracted, so fillStart
        // only adds views for the rest.
        final var maxVisible = anchor.coordinate - orientationHelper.getStartAfterPadding();
        final var fillDelta = dy - maxVisible;
        var filled = fillStart(recycler, anchor, fillDelta);
        filled -= orientationHelper.getStartAfterPadding();

        // A negative fill result means there is no content to scroll into, so nothing is consumed.
        if (filled < 0 && !overscroll) {
            return 0;
        }

        final var dyConsumed = overscroll ? dy : Math.min(filled, dy);

        if (dyConsumed >= 0) {
            final var viewCount = getChildCount();

            final var index = viewCount - 1;
            var typedIndex = index;
            while (-1 < typedIndex) {
                final var child = getChildAt(typedIndex);
                // Scanning from the last child down, children whose decorated start and
                // margin-inclusive bottom are at most dyConsumed will end at or above the top edge
                // after the offset. They are recycled, up to but excluding the first child that
                // stays visible.
                if (orientationHelper.getDecoratedStart(child) <= dyConsumed) {
                    final var manager = this;
                    final var rect = new Rect();
                    manager.getDecoratedBoundsWithMargins(child, rect);
                    final var end = rect.bottom;
                    if (end <= dyConsumed) {
                        --typedIndex;
                        continue;
                    }
                }

                recycleRange(recycler, index, typedIndex);
                break;
            }
        }

        offsetChildrenVertical(-dyConsumed);
        return dyConsumed;
    }

    /**
     * Propagates a dy delta through all layout anchors
     */
    @Override
    public void offsetChildrenVertical(final int dy) {
        super.offsetChildrenVertical(dy);
        // Integer.MIN_VALUE marks an unset coordinate and is left alone so the sentinel survives.
        // Every other coordinate moves with the children, so the cached anchors stay valid.
        final var forwardCoordinate = forwardAnchor.coordinate;
        if (forwardCoordinate != Integer.MIN_VALUE) {
            forwardAnchor.coordinate = forwardCoordinate + dy;
        }

        final var forwardSecondary = forwardAnchor.secondaryCoordinate;
        if (forwardSecondary != Integer.MIN_VALUE) {
            forwardAnchor.secondaryCoordinate = forwardSecondary + dy;
        }

        final var backwardCoordinate = backwardAnchor.coordinate;
        if (backwardCoordinate != Integer.MIN_VALUE) {
            backwardAnchor.coordinate = backwardCoordinate + dy;
        }

        final var backwardSecondary = backwardAnchor.secondaryCoordinate;
        if (backwardSecondary != Integer.MIN_VALUE) {
            backwardAnchor.secondaryCoordinate = backwardSecondary + dy;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(final Recycler recycler, final RecyclerView.State layoutState) {
        // Pre-layout passes lay out nothing here.
        if (layoutState.isPreLayout()) {
            return;
        }

        final var count = layoutState.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        orientationHelper.getTotalSpace();
        final var helper = this.orientationHelper;
        final var lm = this;
        var anchoredOnChildren = false;
        AnchorInfo anchor = null;

        // If we have a pendingSavedState, we have to use an anchor position from the saved state.
        if (pendingSavedState != null) {
            final var pos = pendingSavedState.position;
            // The saved position is one before the first visible child, so pos + 1 must be a valid
            // item for fillEnd to start on.
            if (pos + 1 >= 0 && pos + 1 < layoutState.getItemCount()) {
                anchor = forwardAnchor;
                anchor.coordinate = helper.getStartAfterPadding()
                        + pendingSavedState.offset;
                anchor.position = pos;
                anchor.secondaryCoordinate = Integer.MIN_VALUE;
            }
        }

        if (anchor == null) {
            // A negative value, including the Integer.MIN_VALUE default, anchors on the existing
            // children, starting again from child 0.
            if (pendingPosition < 0) {
                anchor = computeAnchorForPosition(0, true);
                anchoredOnChildren = true;
            } else {
                final var count2 = layoutState.getItemCount() - 1;
                final var pendingPosition = this.pendingPosition;
                // A requested position beyond the data is clamped to the last item.
                final var pos = pendingPosition > count2 ? count2 : pendingPosition;
                anchor = forwardAnchor;
                anchor.coordinate = 0;
                anchor.position = pos;
                anchor.secondaryCoordinate = Integer.MIN_VALUE;
            }
        }

        // Saved state is used only once, and later layouts anchor on the children.
        pendingSavedState = null;
        detachAndScrapAttachedViews(recycler);
        AnchorInfo.reset(backwardAnchor);

        // The first item fillEnd will place is fetched early to compare its layout and binding
        // adapter positions. It is then scrapped again so fillEnd can reuse it.
        final var nextPosition = anchor.position + 1;
        if (nextPosition >= layoutState.getItemCount()) {
            prevPositionDelta = 0;
        } else {
            View view;
            try {
                view = recycler.getViewForPosition(nextPosition);
            } catch (IndexOutOfBoundsException ignore) {
                Log2.warn(logTag, ignore);
                view = null;
            }

            if (view != null) {
                addViewInt(view, -1, false);
                final var layoutParams = (MessageLayoutParams)
                        view.getLayoutParams();

                final int bindingPosition = layoutParams.getBindingAdapterPosition();

                detachAndScrapView(view, recycler);
                // keep the anchor in step when the offset between layout and
                // binding positions changes
                final var pdp = nextPosition - bindingPosition;
                if (pdp != prevPositionDelta) {
                    if (anchoredOnChildren) {
                        // The anchor moves by the change in offset, but never below -1, so fillEnd
                        // still starts at position 0 or later. Example: a previous delta of 0,
                        // with position 5 now bound to 3, gives a delta of 2, so an anchor at 4
                        // moves to 6.
                        final var position = pdp - prevPositionDelta + anchor.position;
                        anchor.position = position >= -1 ? position : -1;
                    }
                    prevPositionDelta = pdp;
                }
            }
        }

        // Fills later positions over at least the total space, or further when the anchor
        // coordinate is larger.
        final var filled = this.fillEnd(recycler, layoutState, anchor,
                Math.max(anchor.coordinate, helper.getTotalSpace()));

        // If the fill ran past the height, overscroll applies the whole excess regardless of how
        // much fillStart can add.
        if (filled > lm.getHeight()) {
            scrollDownBy(filled - lm.getHeight(), recycler, layoutState, true);
        }

        // fill any gap above the first child, then scroll it back into place
        final var startAnchorInfo = computeEndAnchor(layoutState);
        // startAnchorInfo is the backwardAnchor object and is updated in place by fillStart, so
        // the coordinate read below is the fill's final one.
        if (startAnchorInfo.position > 0) {
            fillStart(recycler, startAnchorInfo,
                    helper.getStartAfterPadding() - startAnchorInfo.coordinate);
        }

        final var start = startAnchorInfo.coordinate;
        // If the earliest items still do not reach the start edge, the content is scrolled back by
        // the gap.
        if (start < helper.getStartAfterPadding()) {
            scrollUpBy(start - helper.getStartAfterPadding(), recycler, layoutState);
        }
    }

    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams lp) {
        return lp instanceof MessageLayoutParams;
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        orientationHelper.onLayoutComplete();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // Ignored when scrollToPosition has already set a pending position, which takes priority.
        if (state instanceof SavedState && pendingPosition == Integer.MIN_VALUE) {
            pendingSavedState = (SavedState) state;
            requestLayout();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // A saved state not yet consumed by a layout is returned as is.
        final var savedState = pendingSavedState;
        if (savedState != null) {
            return savedState;
        }

        final var view = getChildAt(0);
        if (view == null) {
            return null;
        }
        // Stores one before child 0's position, clamped at -1, to match fillEnd starting at
        // position + 1. It also stores child 0's offset from the start edge.
        final var index = getPosition(view) - 1;
        return new SavedState(index < -1 ? -1 : index,
                orientationHelper.getDecoratedStart(view) -
                        orientationHelper.getStartAfterPadding());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new MessageLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final Context context,
                                                  final AttributeSet attrs) {
        return new MessageLayoutParams(context, attrs);
    }

    @Override
    public void scrollToPosition(final int position) {
        // Only a changed request triggers a new layout, and onLayoutChildren clamps it to the item
        // range.
        if (pendingPosition != position) {
            pendingPosition = position;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams lp) {
        return lp instanceof RecyclerView.LayoutParams
                ? new MessageLayoutParams((RecyclerView.LayoutParams) lp)
                : lp instanceof ViewGroup.MarginLayoutParams
                ? new MessageLayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new MessageLayoutParams(lp);
    }

    @Override
    public int scrollVerticallyBy(final int dy,
                                  final Recycler recycler,
                                  final RecyclerView.State layoutState) {
        // Any scroll cancels a pending scrollToPosition, so the next layout keeps the scrolled
        // children.
        pendingPosition = Integer.MIN_VALUE;
        final var listener = this.scrollListener;
        if (listener != null) {
            listener.invoke();
        }

        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        return dy > 0 ? scrollDownBy(dy, recycler, layoutState, false) :
                scrollUpBy(dy, recycler, layoutState);
    }

    /**
     * Parcelable form of the anchor. Position is one before child 0's adapter position, and offset
     * is child 0's distance from the start edge.
     */
    public static final class SavedState implements Parcelable {
        public static final SavedStateCreator CREATOR = new SavedStateCreator();
        public final int position;
        public final int offset;

        public SavedState(int position, int offset) {
            this.position = position;
            this.offset = offset;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // This order must match SavedStateCreator, which reads position first.
            dest.writeInt(position);
            dest.writeInt(offset);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

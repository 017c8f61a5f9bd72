package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The messages list's orientation helper (MessagesLayoutManager's `new OrientationHelper(this, 1)`),
 * for the vertical orientation (1). The list grows upward from its bottom edge, the newest row at
 * position 0 at the bottom: a row's start is its bottom edge and its end its top edge, and the list's
 * start is its bottom edge inside the padding. MessagesLayoutManager's fills read it so: fillStart
 * lays the older-to-newer rows downward from the start of child 0 (the lowest row), fillEnd lays the
 * older rows upward from it, and a gap under the lowest row (start above the list's start) is closed
 * by scrolling the rows down. Coordinates are the list's own (y grows downward).
 */
public final class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    /** The total space at the end of the last layout (onLayoutComplete). */
    public int lastTotalSpace = Integer.MIN_VALUE;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("OrientationHelper orientation " + orientation);
        }
        this.layoutManager = layoutManager;
    }

    /** The row's start: the bottom of its decorated bounds, with its bottom margin. */
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    /** The row's end: the top of its decorated bounds, with its top margin. */
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedTop(view) - params.topMargin;
    }

    /** The row's decorated height with its margins. */
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    /** The row's decorated width with its margins. */
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    /** The list's start: its bottom edge inside the padding. */
    public int getStartAfterPadding() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /** The height rows are laid in, inside the padding. */
    public int getTotalSpace() {
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    public void onLayoutComplete() {
        lastTotalSpace = getTotalSpace();
    }
}

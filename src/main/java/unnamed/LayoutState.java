/*
 * Cursor state for filling a list layout. nextViewFromRecycler hands out the view at
 * currentPosition and then moves the cursor. When scrapList is set, views come only from it;
 * otherwise the recycler supplies them and the cursor steps by itemDirection.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState {
    public boolean isPreLayout;
    public int offset;
    public int availableSpace;
    public int currentPosition;
    public int itemDirection;
    public int extraSpace;
    public int scrollingOffset;
    public int visibleItemCount;
    public int startIndex;
    public int pageSize;
    public List scrapList;
    public boolean isRecycling;

    // Moves currentPosition to the nearest scrap view ahead in the item direction, or -1 if none.
    public final void assignPositionFromView(View view) {
        int n = this.scrapList.size();
        View view2 = null;
        int n2 = Integer.MAX_VALUE;
        for (int i = 0; i < n; ++i) {
            int n3;
            View view3 = ((ItemViewHolder)this.scrapList.get(i)).itemView;
            ChildLayoutParams childLayoutParams = (ChildLayoutParams)view3.getLayoutParams();
            // Distance is (layoutPosition - currentPosition) * itemDirection, so views behind the
            // cursor go negative and are skipped. For example, cursor 5, direction -1 and a holder
            // at 3 give a distance of 2.
            if (view3 == view || childLayoutParams.holder.isRemoved() || (n3 = (childLayoutParams.holder.getLayoutPosition() - this.currentPosition) * this.itemDirection) < 0 || n3 >= n2) continue;
            n2 = n3;
            view2 = view3;
            // A distance of 0 cannot be beaten, so the search stops early.
            if (n3 == 0) break;
        }
        if (view2 == null) {
            this.currentPosition = -1;
            return;
        }
        this.currentPosition = ((ChildLayoutParams)view2.getLayoutParams()).holder.getLayoutPosition();
    }

    public final View nextViewFromRecycler(ViewRecycler recycler) {
        if (this.scrapList != null) {
            for (int i = 0; i < this.scrapList.size(); ++i) {
                View view = ((ItemViewHolder)this.scrapList.get(i)).itemView;
                ChildLayoutParams childLayoutParams = (ChildLayoutParams)view.getLayoutParams();
                if (childLayoutParams.holder.isRemoved() || this.currentPosition != childLayoutParams.holder.getLayoutPosition()) continue;
                this.assignPositionFromView(view);
                return view;
            }
            // No scrap view sits at currentPosition, so null is returned and the recycler is not
            // asked.
            return null;
        }
        View view = recycler.getViewForPosition(this.currentPosition);
        this.currentPosition += this.itemDirection;
        return view;
    }
}

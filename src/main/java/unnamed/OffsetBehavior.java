/*
 * Lays out a child, then keeps an offset on it through a ViewOffsetHelper created on first layout;
 * a nonzero pendingOffset is applied on the next layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper helper;
    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    public OffsetBehavior(int unused) {
    }

    /**
     * Before the first layout there is no helper, so the offset reads as 0.
     */
    public final int getOffset() {
        ViewOffsetHelper offsetHelper = this.helper;
        if (offsetHelper != null) {
            return offsetHelper.offsetTop;
        }
        return 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        ViewOffsetHelper offsetHelper = this.helper;
        // The helper is made once, bound to the first laid-out view; each layout then records its
        // new top and left and reapplies offsets.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(0);
            offsetHelper.view = view;
            this.helper = offsetHelper;
        }
        View view2 = (View) offsetHelper.view;
        offsetHelper.layoutTop = view2.getTop();
        offsetHelper.layoutLeft = view2.getLeft();
        this.helper.updateOffsets();
        int i2 = this.pendingOffset;
        // Zero means nothing pending. Example: pendingOffset 12 with offsetTop 0 sets offsetTop to
        // 12, updates again and clears pending; if offsetTop were already 12, only the clearing
        // happens.
        if (i2 != 0) {
            ViewOffsetHelper offsetHelper2 = this.helper;
            if (offsetHelper2.offsetTop != i2) {
                offsetHelper2.offsetTop = i2;
                offsetHelper2.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.q(view, i);
    }
}

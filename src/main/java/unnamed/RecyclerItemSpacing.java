/*
 * Gives every RecyclerView item the same four insets, mirrored horizontally when the view is laid
 * out right to left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class RecyclerItemSpacing extends ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RecyclerItemSpacing(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State layoutState) {
        rect.getClass();
        view.getClass();
        layoutState.getClass();

        // In RTL the left and right values swap: with left 8 and right 16, an RTL item gets 16 on
        // its left edge and 8 on its right.
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rect.set(this.right, this.top, this.left, this.bottom);
        } else {
            rect.set(this.left, this.top, this.right, this.bottom);
        }
    }
}

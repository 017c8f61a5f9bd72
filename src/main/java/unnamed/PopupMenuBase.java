/*
 * Shared base for popup menus that measures item widths and turns list clicks into menu actions,
 * leaving window setup to subclasses through abstract setters. Click handling finds the
 * MenuAdapter behind the list, unwrapping a header wrapper if present.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuBase implements ShowableMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect backgroundPadding;

    /**
     * Returns the widest item's unconstrained measured width, capped at maxWidth: the scan stops
     * at the first item reaching the cap, and an empty adapter yields 0.
     */
    public static int measureMaxItemWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();
        int maxItemWidth = 0;
        int itemType = 0;
        FrameLayout parent = null;
        View itemView = null;

        for (int i = 0; i < count; ++i) {
            int type = listAdapter.getItemViewType(i);
            // A recycled view is only reused for items of the same view type, so a type change
            // drops it before the next getView.
            if (type != itemType) {
                itemView = null;
                itemType = type;
            }

            if (parent == null) {
                // One FrameLayout, created lazily on the first item, serves as the parent passed
                // to getView for every measurement.
                parent = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, parent);
            itemView.measure(measureSpec, measureSpec2);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }

            if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
        }

        return maxItemWidth;
    }

    /**
     * Action-view expansion and collapse are never handled by this base; both report false.
     */
    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes the list's own adapter, headers included, while the action runs on
        // the menu of the wrapped MenuAdapter, passing flag 4 when this is a CascadingPopup and 0
        // otherwise.
        Adapter adapter = (ListAdapter) adapterView.getAdapter();
        (adapter instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter).menu.performItemAction((MenuItem) adapter.getItem(i), this, !(this instanceof CascadingPopup) ? 0 : 4);
    }

    public abstract void setMenuBuilder(MenuBuilder menuBuilder);

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setModal(boolean modal);

    public abstract void setVerticalOffset(int y);
}

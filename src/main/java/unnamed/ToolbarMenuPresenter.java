/*
 * Lets a Toolbar show one menu item's action view in place of its normal children. j expands: it
 * attaches the collapse button and the item's action view, moves every other child except n0 into
 * toolbar.mHiddenViews, and marks the item expanded; f undoes this and puts the hidden views back.
 * expandedItem and toolbar.mExpandedActionView carry the expanded state between the two.
 * initForMenu and updateMenuView collapse it when the menu is swapped or the item disappears.
 * Callbacks unrelated to expansion do nothing or return false, 0 or null.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Switching menus first collapses the item expanded in the old menu, through that old
        // menu.
        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            MenuItemImpl menuItemImpl = this.expandedItem;
            if (menuItemImpl != null) {
                menuBuilder2.collapseItemActionView(menuItemImpl);
            }
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        MenuItemImpl menuItemImpl = this.expandedItem;
        if (menuItemImpl != null) {
            boolean found = false;
            // Items are compared by reference; if the expanded one is no longer among the menu's
            // items, or there is no menu, it is collapsed.
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.mItems.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (this.menu.getItem(i) == this.expandedItem) {
                        found = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (!found) {
                f(this.expandedItem);
            }
        }
    }

    // Collapses the expanded action view and restores the hidden children.
    @Override
    public final boolean f(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        View expandedView = toolbar.mExpandedActionView;
        // The listener is told before the view is detached.
        if (expandedView instanceof ExpandableView) {
            ((CollapsibleActionView) ((ExpandableView) expandedView)).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList arrayList = toolbar.mHiddenViews;
        // j filled mHiddenViews from the last child to the first, so walking the list backwards
        // re-adds the views in their original order: children A, B, C are stored as C, B, A and
        // re-added as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // The item's flag and its menu are updated only after the views have changed, and both f
        // and j return true.
        menuItemImpl.mIsActionViewExpanded = false;
        menuItemImpl.mMenu.onItemsChanged(false);
        toolbar.v();
        return true;
    }

    // Shows the item's action view and hides the other children.
    @Override
    public final boolean j(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        // A view can have only one parent, so the button is detached from any other ViewGroup
        // before addView, which would otherwise throw.
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        View actionView = menuItemImpl.getActionView();
        toolbar.mExpandedActionView = actionView;
        this.expandedItem = menuItemImpl;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams generateLayoutParams = Toolbar.h();
            // 112 is Gravity.VERTICAL_GRAVITY_MASK: the vertical part of the button gravity is
            // kept and START is added.
            generateLayoutParams.gravity = (toolbar.mButtonGravity & 112) | 8388611;
            // View type 2 is what the hiding loop below keeps, so the action view stays visible.
            generateLayoutParams.mViewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(generateLayoutParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Iterating from the last child down keeps removeViewAt from shifting the indices still to
        // be visited.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).mViewType != 2 && childAt != toolbar.n0) {
                toolbar.removeViewAt(childCount);
                toolbar.mHiddenViews.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.mIsActionViewExpanded = true;
        menuItemImpl.mMenu.onItemsChanged(false);
        View expandedView = toolbar.mExpandedActionView;
        if (expandedView instanceof ExpandableView) {
            ((CollapsibleActionView) ((ExpandableView) expandedView)).onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }
}

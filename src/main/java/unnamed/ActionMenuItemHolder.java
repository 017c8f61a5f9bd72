/*
 * Wraps an ActionMenuItemView as a view holder. getPopupCallback follows the view's invoker to its
 * toolbar's popup owner and returns that owner's callback. isExpandable is true only while that
 * popup is showing and the view's filter accepts the item's own data.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemHolder extends BaseViewHolder {
    public final ActionMenuItemView itemView;

    public ActionMenuItemHolder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final PopupCallback getPopupCallback() {
        ItemInvoker itemInvoker = itemView.mPopupCallback;
        if (itemInvoker != null) {
            // Assumes the invoker stored on the view is a ToolbarAction; any other ItemInvoker
            // makes this cast throw ClassCastException, and a null popup owner yields null.
            PopupOwner popupOwner = ((ToolbarAction) itemInvoker).toolbar.popupOwner;
            if (popupOwner != null) {
                return popupOwner.getPopupCallback();
            }
        }
        return null;
    }

    @Override
    public final boolean isExpandable() {
        ActionMenuItemView actionMenuItemView = itemView;
        MenuItemFilter menuItemFilter = actionMenuItemView.mItemInvoker;
        // A null filter, a rejected item or a missing callback each give false before the popup
        // state is read.
        if (menuItemFilter == null || !menuItemFilter.matchesItem(actionMenuItemView.mItemData)) {
            return false;
        }
        PopupCallback popupCallback = getPopupCallback();
        return popupCallback != null && popupCallback.isPopupShowing();
    }
}

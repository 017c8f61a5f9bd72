/*
 * Routes clicks by kind: kind 0 redoes and kind 1 undoes on the owner's undo manager. Any other
 * kind treats the clicked view as a navigation item and performs its menu action. The owner must
 * have the type that its kind casts it to.
 */
package unnamed;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        boolean didPerformAction;
        switch (kind) {
            case 0:
                ((XavatarBuilder) owner).undoManager.redo();
                break;
            case 1:
                ((XavatarBuilder) owner).undoManager.undo();
                break;
            default:
                NavigationItemView menuItemView = (NavigationItemView) view;
                MenuEntry menuItem = menuItemView.getItemData();
                final NavigationPanel triggerPanelController2 = (TriggerPanel) owner;
                TriggerActionList menuBuilderCallback2 = triggerPanelController2.menuPresenter;
                com.google.android.material.navigation.b mNavigationMenu2 = triggerPanelController2.navigationMenu;
                didPerformAction = menuBuilderCallback2.menu.performItemAction(menuItem, mNavigationMenu2, 0);

                // The item becomes the checked one when it is checkable and either no action ran
                // or it is already checked. If its action ran and left it unchecked, the checked
                // item does not change.
                if (menuItem != null && menuItem.isCheckable() && (!didPerformAction || menuItem.isChecked())) {
                    triggerPanelController2.setCheckedItem(menuItem);
                }
                break;
        }
    }

    public final Object owner;

    public ClickRouter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

/*
 * Presents a menu model's non-action items as list rows while leaving out the menu's expanded
 * item. checkedPosition holds that item's index in nonActionItems, or -1, and is recomputed in the
 * constructor and on every notifyDataSetChanged. getCount and getItem both use it to skip the
 * hidden slot, and each of them first calls flagActionItems on the model before reading
 * nonActionItems.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public final MenuListPresenter host;
    public int checkedPosition = -1;

    public MenuListAdapter(MenuListPresenter presenter) {
        this.host = presenter;
        updateCheckedPosition();
    }

    /**
     * Items are compared by reference, so only the exact expanded entry object matches. If there
     * is no expanded item, or it is not in nonActionItems, the result is -1 and nothing is hidden.
     */
    public final void updateCheckedPosition() {
        MenuModel menuModel = this.host.menu;
        MenuEntry expandedItem = menuModel.expandedItem;
        if (expandedItem != null) {
            menuModel.flagActionItems();
            ArrayList arrayList = menuModel.nonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuEntry) arrayList.get(i)) == expandedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final MenuEntry getItem(int i) {
        MenuModel menuModel = this.host.menu;
        menuModel.flagActionItems();
        ArrayList arrayList = menuModel.nonActionItems;
        int checked = this.checkedPosition;
        // Positions at or past the hidden slot move up by one. With checkedPosition 2 and four
        // items, list positions 0, 1 and 2 map to items 0, 1 and 3.
        if (checked >= 0 && i >= checked) {
            i++;
        }
        return (MenuEntry) arrayList.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuModel menuModel = this.host.menu;
        menuModel.flagActionItems();
        int size = menuModel.nonActionItems.size();
        return this.checkedPosition < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.host.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemHolder) view).setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The hidden slot is recomputed first, so observers that re-read the count and items after
        // the notification see the new slot.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}

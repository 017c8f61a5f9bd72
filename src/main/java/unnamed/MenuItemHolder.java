/*
 * Holds one menu entry that can be read and replaced.
 */
package unnamed;

public interface MenuItemHolder {
    MenuEntry getItemData();

    void setItemData(MenuEntry item);
}

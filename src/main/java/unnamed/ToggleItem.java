/*
 * ItemBase subclass that adds a mutable isSelected flag and a shared static MultiRoleHelper spec.
 */
package unnamed;

public final class ToggleItem
extends ItemBase {
    public static final MultiRoleHelper DEFAULT_SPEC = new MultiRoleHelper(23);
    public boolean isSelected;

    public ToggleItem(ItemOwner itemOwner) {
        super(itemOwner);
    }
}

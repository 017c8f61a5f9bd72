/*
 * Tests whether a menu entry matches, returning true on a match.
 */
package unnamed;

public interface MenuItemFilter {
    boolean matchesItem(MenuEntry item);
}

/*
 * Extends BaseListener with one update callback that takes a ScreenFragment.
 */
package unnamed;

public interface ItemListener extends BaseListener {
    void onUpdate(ScreenFragment screenFragment);
}

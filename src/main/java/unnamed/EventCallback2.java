/*
 * Single-method callback that hands an ItemSource to its implementer.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent(ItemSource itemSource);
}

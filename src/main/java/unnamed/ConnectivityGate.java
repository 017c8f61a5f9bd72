package unnamed;

import androidx.compose.material3.TooltipState;

/**
 * The tooltip state that the tooltip box, its popup, its gesture handlers and its dispose effect
 * share: Material3's {@link TooltipState} under the names those files call it by. The gate is
 * "connected"/"allowed" while the tooltip is visible, and opening, triggering, releasing or
 * resetting it dismisses the tooltip.
 */
public interface ConnectivityGate extends TooltipState {

    /** Whether the tooltip is shown, so the box composes its popup. */
    default boolean isConnected() {
        return isVisible();
    }

    /** Whether the tooltip is shown, so a dismiss request has something to dismiss. */
    default boolean isAllowed() {
        return isVisible();
    }

    /** Dismisses the tooltip from the coroutine its popup's dismiss request launches. */
    default void open() {
        dismiss();
    }

    /** Dismisses the tooltip once the long press that showed it has ended. */
    default void trigger() {
        dismiss();
    }

    /** Dismisses the tooltip after a show that did not prevent user input. */
    default void release() {
        dismiss();
    }

    /** Dismisses the tooltip when the mouse leaves the anchor. */
    default void reset() {
        dismiss();
    }
}

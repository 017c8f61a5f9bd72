/*
 * Key-event callback that moves focus through a focus owner. It returns TRUE when it handled the
 * event and FALSE otherwise. kind selects one of two key mappings, and reverse swaps the direction
 * code or the pair of key matchers.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler3 implements Function1 {
    public final int kind;
    public final boolean reverse;
    public final FocusOwner focusController;

    public KeyEventHandler3(boolean reverse, FocusOwner focusController, int kind) {
        this.kind = kind;
        this.reverse = reverse;
        this.focusController = focusController;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean isReverse = this.reverse;
        FocusOwner controller = this.focusController;
        switch (kind) {
            case 0:
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeEvent;
                // The direction code is 3 when reverse is set and 4 otherwise. It is passed
                // straight to moveFocus.
                int direction = isReverse ? 3 : 4;
                if (Utf8Processor.isUnshiftedTargetKey(keyEvent)) {
                    // If the move in that direction fails, focus moves with code 1 instead. The
                    // event counts as handled either way.
                    if (!((FocusOwnerImpl) controller).moveFocus(direction, true)) {
                        ((FocusOwnerImpl) controller).moveFocus(1, true);
                    }
                    return Boolean.TRUE;
                }
                if (Utf8Processor.isShiftedTargetKey(keyEvent)) {
                    ((FocusOwnerImpl) controller).moveFocus(direction, true);
                    ((FocusOwnerImpl) controller).moveFocus(2, true);
                    return Boolean.TRUE;
                }
                break;
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).nativeEvent;
                // With reverse set, the primary matcher leads to code 1 and the secondary matcher
                // to code 2. Without reverse, the two matchers swap roles.
                if (isReverse ? KeyMatchers.matchesPrimary(keyEvent2) : KeyMatchers.matchesSecondary(keyEvent2)) {
                    ((FocusOwnerImpl) controller).moveFocus(1, true);
                    return Boolean.TRUE;
                }
                if (isReverse ? KeyMatchers.matchesSecondary(keyEvent2) : KeyMatchers.matchesPrimary(keyEvent2)) {
                    ((FocusOwnerImpl) controller).moveFocus(2, true);
                    return Boolean.TRUE;
                }
                break;
        }
        // Keys that match none of the checks return FALSE, so the event goes on to other handlers.
        return Boolean.FALSE;
    }
}

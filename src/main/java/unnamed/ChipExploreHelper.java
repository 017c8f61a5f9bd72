/*
 * Answers accessibility node-provider requests for a chip's virtual views by reading and updating
 * the shared ChipAccessibilityDelegate. Node info is copied from the delegate's virtual view
 * nodes, and focus queries read its stored focus ids. performAction sends host actions to the real
 * view and virtual actions to focus changes or clicks. Integer.MIN_VALUE in either focus id means
 * no virtual view holds that focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

public final class ChipExploreHelper extends Canvas2 {
    public final ChipAccessibilityDelegate state;

    public ChipExploreHelper(ChipAccessibilityDelegate chipAccessibilityDelegate) {
        super(2);
        this.state = chipAccessibilityDelegate;
    }

    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int i) {
        // AccessibilityNodeInfo.obtain(node) returns a new copy, so the caller does not get the
        // delegate's own node.
        AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain(this.state.getVirtualView(i).node);
        return new AccessibilityNodeInfoCompat(accessibilityNodeInfo);
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int i) {
        ChipAccessibilityDelegate chipAccessibilityDelegate = this.state;
        // Focus type 2 is FOCUS_ACCESSIBILITY; any other type, such as input focus 1, reads the
        // keyboard focus id.
        int i2 = i == 2 ? chipAccessibilityDelegate.accessibilityFocusedId : chipAccessibilityDelegate.keyboardFocusedId;
        if (i2 == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(i2);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ChipAccessibilityDelegate chipAccessibilityDelegate = this.state;
        View view = chipAccessibilityDelegate.view;
        // Id -1 is the host view, so the action goes straight to the real view.
        if (virtualViewId == -1) {
            return view.performAccessibilityAction(action, arguments);
        }
        // Actions 1 and 2 are ACTION_FOCUS and ACTION_CLEAR_FOCUS and are handled as keyboard
        // focus.
        if (action == 1) {
            return chipAccessibilityDelegate.requestKeyboardFocusFor(virtualViewId);
        }
        if (action == 2) {
            return chipAccessibilityDelegate.clearKeyboardFocusFor(virtualViewId);
        }
        boolean handled = false;
        if (action != 64) {
            if (action != 128) {
                Chip chip2 = chipAccessibilityDelegate.chip;
                // Action 16 is ACTION_CLICK: virtual view 0 clicks the chip, view 1 plays the
                // click sound and runs the u0 listener, and any other id returns false.
                if (action == 16) {
                    if (virtualViewId == 0) {
                        return chip2.performClick();
                    }
                    if (virtualViewId == 1) {
                        chip2.playSoundEffect(0);
                        View.OnClickListener onClickListener = chip2.u0;
                        if (onClickListener != null) {
                            onClickListener.onClick(chip2);
                            handled = true;
                        }
                        if (chip2.G0) {
                            // When G0 is set, F0 sends event type 1, TYPE_VIEW_CLICKED, for
                            // virtual view 1.
                            chip2.F0.sendEventForVirtualView(1, 1);
                        }
                    }
                }
                return handled;
            } else if (chipAccessibilityDelegate.accessibilityFocusedId != virtualViewId) {
                return false;
            } else {
                chipAccessibilityDelegate.accessibilityFocusedId = Integer.MIN_VALUE;
                view.invalidate();
                chipAccessibilityDelegate.sendEventForVirtualView(virtualViewId, 65536);
                return true;
            }
        }
        // Action 64, ACTION_ACCESSIBILITY_FOCUS, works only while touch exploration is on and the
        // id is not already focused; otherwise it returns false.
        AccessibilityManager accessibilityManager = chipAccessibilityDelegate.accessibilityManager;
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            int previousFocusedId = chipAccessibilityDelegate.accessibilityFocusedId;
            if (previousFocusedId != virtualViewId) {
                // The old holder is cleared first and gets event 65536, so at most one virtual
                // view holds focus; the new one then gets 32768, TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                if (previousFocusedId != Integer.MIN_VALUE) {
                    chipAccessibilityDelegate.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    chipAccessibilityDelegate.sendEventForVirtualView(previousFocusedId, 65536);
                }
                chipAccessibilityDelegate.accessibilityFocusedId = virtualViewId;
                view.invalidate();
                chipAccessibilityDelegate.sendEventForVirtualView(virtualViewId, 32768);
                return true;
            }
        }
        return false;
    }
}

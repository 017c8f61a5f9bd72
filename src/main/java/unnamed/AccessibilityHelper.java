/*
 * Returns the accessibility action that ApiCompat supplies for setting an extended selection.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {

    public static AccessibilityNodeInfo.AccessibilityAction defaultAction() {
        return ApiCompat.getSetExtendedSelectionAction();
    }
}

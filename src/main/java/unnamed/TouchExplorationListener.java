/*
 * Reacts to touch exploration being switched on or off by changing whether the layout's end icon
 * is important for accessibility.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final EndIconLayout layout;

   public TouchExplorationListener(EndIconLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      EndIconLayout endIconLayout = this.layout;
      TextView editText = endIconLayout.editText;
      if (editText != null) {
         // Nothing changes when editText is null or its input type is nonzero.
         if (editText.getInputType() != 0) {
            return;
         }

         // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, used while exploring, and 1 is YES.
         endIconLayout.endIconView.setImportantForAccessibility(enabled ? 2 : 1);
      }

   }
}

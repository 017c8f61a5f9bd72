/*
 * Publishes toggle semantics for a tri-state control: the toggle state, the role, an optional mark
 * and a click action. The constructor passes all its arguments straight to
 * GestureSequenceDetector.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

public final class IndeterminateSemanticsNode extends GestureSequenceDetector {
   public TriState indeterminate;

   @Override
   public final void applySemantics(MutableData receiver) {
      DataUtils.setToggleState(receiver, this.indeterminate);
      DataUtils.setRole(receiver, Roles.TOGGLE);
      // Only the Indeterminate state asks forEnabled for false; a null mark leaves no mark set.
      Mark mark = Marks.forEnabled(this.indeterminate != TriState.Indeterminate);
      if (mark != null) {
         DataUtils.setMark(receiver, mark);
      }

      DataUtils.setClickAction(receiver, new SemanticsCallback(receiver, 2));
   }

   public IndeterminateSemanticsNode(MutableInteractionSource channelHolder, TargetFactory targetFactory, boolean enabled, boolean secondary, String label, Chooser chooser, Function0 callback) {
      super(channelHolder, targetFactory, enabled, secondary, label, chooser, callback);
   }
}

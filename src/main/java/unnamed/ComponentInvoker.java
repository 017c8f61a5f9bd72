/*
 * Holds every argument of an EasingSegment.render call so that the call can be repeated later with
 * a new Composer. invoke ignores the changed value it is given and takes the stored flags with bit
 * 0 set. It runs those flags through RecomposeScopeImplKt.updateChangedFlags and passes the
 * result, with the saved arguments, back to host.render, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComponentInvoker implements Function2 {
   public final EasingSegment host;
   public final String label;
   public final Function2 content;
   public final boolean enabled;
   public final boolean visible;
   public final Reference3 shape;
   public final MutableInteractionSource border;
   public final boolean checked;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 supportingText;
   public final ErrorHandler interactionSource;
   public final PaddingValues textStyle;
   public final ComposableLambda contentPadding;
   /**
    * Changed-flags mask from the original call; invoke reuses it each time instead of the mask its
    * caller supplies.
    */
   public final int flags;

   public ComponentInvoker(EasingSegment host, String label, Function2 content, boolean enabled, boolean visible, Reference3 shape, MutableInteractionSource border, boolean checked, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, ErrorHandler interactionSource, PaddingValues textStyle, ComposableLambda contentPadding, int flags) {
      this.host = host;
      this.label = label;
      this.content = content;
      this.enabled = enabled;
      this.visible = visible;
      this.shape = shape;
      this.border = border;
      this.checked = checked;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.interactionSource = interactionSource;
      this.textStyle = textStyle;
      this.contentPadding = contentPadding;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = this.flags;
      // Bit 0 is set on top of the stored flags, so for example 6 becomes 7 before
      // updateChangedFlags rewrites the mask.
      changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      this.host.render(this.label, this.content, this.enabled, this.visible, this.shape, this.border, this.checked, this.leadingIcon, this.trailingIcon, this.supportingText, this.interactionSource, this.textStyle, this.contentPadding, composer, changed);
      return Unit.INSTANCE;
   }
}

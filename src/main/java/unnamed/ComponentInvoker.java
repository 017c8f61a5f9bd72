package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda that replays the render call with the same captured arguments when this scope is
 * recomposed.
 */
public final class ComponentInvoker implements mu5 {
   public final EasingSegment host;
   public final String label;
   public final mu5 content;
   public final boolean enabled;
   public final boolean visible;
   public final Reference3 shape;
   public final ChannelHolder border;
   public final boolean checked;
   public final mu5 leadingIcon;
   public final mu5 trailingIcon;
   public final mu5 supportingText;
   public final ErrorHandler interactionSource;
   public final QuizState textStyle;
   public final ComposeModifier contentPadding;
   public final int flags;

   public ComponentInvoker(EasingSegment host, String label, mu5 content, boolean enabled, boolean visible, Reference3 shape, ChannelHolder border, boolean checked, mu5 leadingIcon, mu5 trailingIcon, mu5 supportingText, ErrorHandler interactionSource, QuizState textStyle, ComposeModifier contentPadding, int flags) {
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
   public Object r(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = this.flags;
      // Setting bit 0 forces the call to treat itself as changed, so a restart always re-executes
      // instead of skipping. For flags 6 the value passed to the helper is 7.
      changed = tve.h(changed | 1);
      this.host.render(this.label, this.content, this.enabled, this.visible, this.shape, this.border, this.checked, this.leadingIcon, this.trailingIcon, this.supportingText, this.interactionSource, this.textStyle, this.contentPadding, composer, changed);
      return y8d.a;
   }
}

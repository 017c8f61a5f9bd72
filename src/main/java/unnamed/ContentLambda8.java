/*
 * Two-argument function object that captures a full set of chat screen arguments (chat state,
 * styling, line limits, callbacks and content) and draws them through ChatScreenRenderer.render
 * when called with a Composer. Each call builds its own changed flags instead of taking them from
 * the caller.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda8 implements SuspendFunction2 {
    public final ChatState chatState;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ColorsSpec colors;
    public final BorderSpec border;
    public final boolean visible;
    public final int maxLines;
    public final int minLines;
    public final TextStyle textStyle;
    public final ValueCallback label;
    public final MutableInteractionSource keyboardOptions;
    public final SolidBrush interactionSource;
    public final ValueCallback onDismiss;
    public final ComposableLambda content ;

    public ContentLambda8(ChatState chatState, ValueCallback onDismiss, Modifier modifier, boolean enabled, Shape shape, ColorsSpec colors, BorderSpec border, boolean visible, int maxLines, int minLines, TextStyle textStyle, ValueCallback label, MutableInteractionSource keyboardOptions, SolidBrush interactionSource, ComposableLambda content, int changed) {
        this.chatState = chatState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.visible = visible;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.label = label;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Casts the first argument to Composer and unboxes the second without using its value. A
        // non-Composer first argument throws ClassCastException, and a null second argument throws
        // NullPointerException.
        Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Flags come from ChangedBits.of(1) on every call, whatever the caller passed as the
        // second argument.
        int flags = ChangedBits.of(1);
        ChatScreenRenderer.render(this.chatState, this.onDismiss, this.modifier, this.enabled, this.shape, this.colors, this.border, this.visible, this.maxLines, this.minLines, this.textStyle, this.label, this.keyboardOptions, this.interactionSource, this.content, composer, flags);
        kotlin.Unit result = UnitValue.INSTANCE;
        // Returns Unit, as a content lambda's result.
        return result;
    }
}

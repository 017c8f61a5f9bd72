/*
 * Composable content that renders a title and its surrounding slots through TitleLayout.layout,
 * keeping every slot, style and flag that call needs as fields. render resolves the title text
 * first, optionally passing it through the formatter, then hands that text, the incoming scope and
 * all stored values to the layout. The restart group lets Compose skip the call when nothing
 * changed and re-run it on its own later.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class TitledComposable implements ComposableContent2 {
    public final PhoneNumberFormatter titleBuilder;
    public final TextSource title;
    public final ColorSource titleColor;
    public final TitleRole role;
    public final Function3 theme;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 trailingIcon;
    public final SuspendFunction2 subtitle;
    public final SuspendFunction2 actionsSlot;
    public final SuspendFunction2 badge;
    public final SuspendFunction2 footer;
    public final boolean enabled;
    public final boolean visible;
    public final Reference3 style;
    public final PaddingValues layout;
    public final Spacing actions;
    public final ComposableLambda modifier;

    public TitledComposable(PhoneNumberFormatter titleBuilder, TextSource title, ColorSource titleColor, TitleRole role, Function3 theme, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, SuspendFunction2 subtitle, SuspendFunction2 actionsSlot, SuspendFunction2 badge, SuspendFunction2 footer, boolean enabled, boolean visible, Reference3 style, PaddingValues layout, Spacing actions, ComposableLambda modifier) {
        this.titleBuilder = titleBuilder;
        this.title = title;
        this.titleColor = titleColor;
        this.role = role;
        this.theme = theme;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitle = subtitle;
        this.actionsSlot = actionsSlot;
        this.badge = badge;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        this.layout = layout;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final void render(ComposableLambda scope, Composer composer, int changed) {
        composer.startRestartGroup(794272399);
        // Adds 32 when this instance differs from the one recorded last time and 16 when it is the
        // same. This fills the flag slot that tracks this object.
        int flags = changed | (composer.changedInstance(this) ? 32 : 16);
        // The masked value 18 (this instance unchanged, scope slot at 2, force bit clear) is the
        // only value that lets the body be skipped. Any other value recomposes.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            PhoneNumberFormatter formatter = this.titleBuilder;
            TextSource textSource = this.title;
            CharSequence text;
            // Without a formatter the resolved text is used directly. With one, the text is
            // wrapped in a FormatRequest, formatOutput is called on it, and its text field is read
            // back as the result.
            if (formatter == null) {
                text = textSource.resolve().text;
            } else {
                FormatRequest format = new FormatRequest(textSource.resolve(), null, null, null, 14);
                formatter.formatOutput(format);
                text = format.text;
            }
            // The layout receives only whether role equals KIND_EIGHT, not the role itself.
            boolean isKindEight = Checks.areEqual(this.role, EmptySlot.KIND_EIGHT);
            TitleLayout.layout(text, scope, this.titleColor, this.theme, this.leadingIcon, this.trailingIcon, this.subtitle, this.actionsSlot, this.badge, this.footer, isKindEight, this.enabled, this.visible, this.style, this.layout, this.actions, this.modifier, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed value, not the merged flags.
            endRestartGroup.updateScope(new SwitchLambda6(this, scope, changed, 15));
        }
    }
}

/*
 * Captures every argument of one ContentViews.render call, together with two bit masks. It replays
 * that call when invoked with a Composer and an Integer, then returns VoidResult.INSTANCE. All
 * captured values are final, so each invocation renders the same inputs into whatever Composer it
 * is given.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements SuspendFunction2 {
    public final String text;
    public final String secondaryText;
    public final TextStyle style;
    public final LayoutModifier modifier;
    public final Shape shape;
    public final ContentSlot content;
    public final ClickAction onClick;
    public final long color;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public ContentComposable(String text, String secondaryText, TextStyle style, LayoutModifier modifier, Shape shape, ContentSlot content, ClickAction onClick, long color, boolean enabled, int changedBits, int defaultBits) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.style = style;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.onClick = onClick;
        this.color = color;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer is cast and unboxed, but its value is otherwise unused. changedBits gets bit
        // 0 set and passes through ChangedFlags.update, so 6 becomes 7 first, while defaultBits is
        // passed on unchanged.
        int changed = ChangedFlags.update(this.changedBits | 1);
        ContentViews.render(this.text, this.secondaryText, this.style, this.modifier, this.shape, this.content, this.onClick, this.color, this.enabled, composer, changed, this.defaultBits);
        return VoidResult.INSTANCE;
    }
}

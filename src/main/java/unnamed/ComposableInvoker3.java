/*
 * Captures every argument of one TextView2.render call so the same call can be replayed later
 * against a Composer. The constructor stores the values unchanged, and invoke hands them back in
 * the same positional order, so fields and render parameters must stay aligned. The field named
 * modifier holds the TextStyle and style holds the Modifier, which matches how they are passed.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker3 implements SuspendFunction2 {
    public final Map inlineContent;
    public final TextStyle modifier;
    public final Modifier style;
    public final AnnotatedString text;
    public final long textAlign;
    public final TextDecorationSpec textDecoration;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final Function1 onTextLayout;
    public final int overflow;
    public final int minLines;
    public final int maxLines;
    public final long letterSpacing;
    public final long lineHeight;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final boolean softWrap;
    public final SendBuffer fontFamily;

    public ComposableInvoker3(AnnotatedString text, Modifier style, long fontSize, FontWeightValue fontWeight, long letterSpacing, SendBuffer fontFamily, long lineHeight, TextDecorationSpec textDecoration, long textAlign, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle modifier, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.modifier = modifier;
        this.changed = changedFlags;
        this.changed1 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be the Composer and obj2 is ignored. The first change mask gets its lowest bit set
     * before Flags.updateChangedFlags. The second mask goes through updateChangedFlags as is, and
     * defaultFlags passes unchanged. Unit.INSTANCE is returned because render's result is not
     * used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = Flags.updateChangedFlags(this.changed | 1);
        int changed1 = Flags.updateChangedFlags(this.changed1);
        TextView2.render(this.text, this.style, this.fontSize, this.fontWeight, this.letterSpacing, this.fontFamily, this.lineHeight, this.textDecoration, this.textAlign, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.modifier, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

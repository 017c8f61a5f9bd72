/*
 * Keeps one WelcomeText call's arguments so the composable can run again after its recompose scope
 * is invalidated. The constructor captures each argument unchanged, and invoke passes them back
 * along with the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ParentWelcomeComposables.WelcomeText: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class WelcomeTextRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    /**
     * The caller's changed bitmask, kept as received, so every rerun builds its flags from this
     * same starting value.
     */
    public final int changed;

    public WelcomeTextRestart(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, int maxLines, int minLines, TextStyle style, int changed) {
        // Arity 2 matches Function2's two parameters, the Composer and the Integer.
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; changed 6, for example, becomes 7 here before
        // updateChangedFlags turns it into the flags for this call.
        ParentWelcomeComposables.WelcomeText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, maxLines, minLines, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

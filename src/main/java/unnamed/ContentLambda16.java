/*
 * Holds the nineteen arguments of one SurfaceHelpers.drawCard call and makes that call again each
 * time the lambda is invoked with a composer. The card can therefore be redrawn without rebuilding
 * its inputs. Every field is final and is set once by the constructor.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

/**
 * Captures arguments for a drawCard call made when this composable lambda runs.
 */
public final class ContentLambda16 implements SuspendFunction2 {
    /**
     * The first fifteen fields go to drawCard in declaration order, ahead of the composer.
     */
    public final otc config;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle colorScheme;
    public final gkf shape;
    public final Function3 border;
    public final SuspendFunction2 content;
    public final boolean hasBackground;
    public final char separator;
    public final j37 textStyle;
    public final KeyboardActionHandler indicatorStyle;
    public final ColorScheme inputState;
    public final wpc scrollState;
    public final PaddingValues semantics;
    public final boolean isEnabledInteractive;
    /**
     * These four ints become drawCard's trailing int arguments after the composer, and nothing
     * else uses them.
     */
    public final int minLines;
    public final int maxLines;
    public final int minWidth;
    public final int maxWidth;

    /**
     * Arguments are stored exactly as given, and none is checked for null.
     */
    public ContentLambda16(otc config, Modifier modifier, boolean enabled, TextStyle colorScheme, gkf shape, Function3 border, SuspendFunction2 content, boolean hasBackground, char separator, j37 textStyle, KeyboardActionHandler indicatorStyle, ColorScheme inputState, wpc scrollState, PaddingValues semantics, boolean isEnabledInteractive, int minLines, int maxLines, int minWidth, int maxWidth) {
        this.config = config;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorScheme = colorScheme;
        this.shape = shape;
        this.border = border;
        this.content = content;
        this.hasBackground = hasBackground;
        this.separator = separator;
        this.textStyle = textStyle;
        this.indicatorStyle = indicatorStyle;
        this.inputState = inputState;
        this.scrollState = scrollState;
        this.semantics = semantics;
        this.isEnabledInteractive = isEnabledInteractive;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        // A receiver that is not a Composer fails here with a ClassCastException, before drawCard
        // runs.
        Composer composer = (Composer) receiver;
        // The low bit is forced on in the first flags value handed to drawCard; minLines, maxLines
        // and minWidth are passed through Flags.h, maxWidth as is.
        int updatedFlags = Flags.h(this.minLines | 1);
        int updatedFlags1 = Flags.h(this.maxLines);
        int updatedFlags2 = Flags.h(this.minWidth);
        // For example, with minLines 0 the first flags value is Flags.h(1), while maxWidth is
        // passed through unchanged.
        SurfaceHelpers.drawCard(this.config, this.modifier, this.enabled, this.colorScheme, this.shape, this.border, this.content, this.hasBackground, this.separator, this.textStyle, this.indicatorStyle, this.inputState, this.scrollState, this.semantics, this.isEnabledInteractive, composer, updatedFlags, updatedFlags1, updatedFlags2, this.maxWidth);
        return Unit.INSTANCE;
    }
}

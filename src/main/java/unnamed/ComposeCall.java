/*
 * Captures every argument of a TextRenderer.render call so it can be replayed later as a
 * two-argument function receiving a Composer. invoke passes the stored text, modifier, style,
 * callback, numeric settings, map and options in their original order, then adds recalculated flag
 * words as the final two arguments.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeCall implements SuspendFunction2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle config;
    public final Function1 action;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final int limit;
    public final Map map;
    public final Options options;
    public final int changedBits;
    public final int defaultBits;
    public ComposeCall(
            final AnnotatedString text,
            final Modifier modifier,
            final TextStyle config,
            final Function1 action,
            final int index,
            final boolean enabled,
            final int count,
            final int limit,
            final Map map,
            final Options options,
            final int changedBits,
            final int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.config = config;
        this.action = action;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
        this.map = map;
        this.options = options;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    @Override
    public Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Only the changed word gets its lowest bit set before recalculation, so changedBits 6
        // enters as 7; defaultBits goes through Flags.updateChangedFlags without that bit.
        final int n = Flags.updateChangedFlags(changedBits | 0x01);
        final int n2 = Flags.updateChangedFlags(defaultBits);
        TextRenderer.render(text, modifier, config, action, index, enabled, count, limit, map, options, composer, n, n2);
        return Unit.INSTANCE;
    }
}

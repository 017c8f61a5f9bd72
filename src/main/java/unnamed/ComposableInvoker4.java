/*
 * Holds every argument of one ComposableContent.render call so the same content can be rendered
 * again later with a given Composer. Invocation passes the captured values back in the same order,
 * with the change and default masks adjusted through updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker4 implements SuspendFunction2 {
    public final int changed;
    public final int defaultFlags;
    public final Function1 firstAction;
    public final ContentState state;
    public final TextStyle connectionConfig;
    public final Modifier modifier;
    public final Transformer transformer;
    public final Function1 secondAction;
    public final MutableInteractionSource channelHolder;
    public final SolidBrush brush;
    public final boolean firstFlag;
    public final int firstCount;
    public final int secondCount;
    public final ImeOptions imeOptions;
    public final ContentStyle style;
    public final boolean secondFlag;
    public final ComposableLambda composeModifier;

    /**
     * The constructor parameters list changed and defaultFlags last, while the fields are simply
     * copied one to one.
     */
    public ComposableInvoker4(ContentState state, Function1 firstAction, Modifier modifier, TextStyle connectionConfig, Transformer transformer, Function1 secondAction, MutableInteractionSource channelHolder, SolidBrush brush, boolean firstFlag, int firstCount, int secondCount, ImeOptions imeOptions, ContentStyle style, boolean secondFlag, ComposableLambda composeModifier, int changed, int defaultFlags) {
        this.state = state;
        this.firstAction = firstAction;
        this.modifier = modifier;
        this.connectionConfig = connectionConfig;
        this.transformer = transformer;
        this.secondAction = secondAction;
        this.channelHolder = channelHolder;
        this.brush = brush;
        this.firstFlag = firstFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.imeOptions = imeOptions;
        this.style = style;
        this.secondFlag = secondFlag;
        this.composeModifier = composeModifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Re-runs the composable content with the captured arguments and updated change flags.
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only as an Integer and otherwise ignored; the masks come
        // from the captured fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured change mask is set before the mask is passed on;
        // defaultFlags is passed without that change.
        int changed1 = this.changed | 1;
        // Both masks go through updateChangedFlags before reuse. Argument order must match
        // render's parameter order exactly, since several neighbours share a type (two
        // Function1, two booleans, two ints).
        ComposableContent.render(this.state, this.firstAction, this.modifier, this.connectionConfig, this.transformer, this.secondAction, this.channelHolder, this.brush, this.firstFlag, this.firstCount, this.secondCount, this.imeOptions, this.style, this.secondFlag, this.composeModifier, composer, Flags.updateChangedFlags(changed1), Flags.updateChangedFlags(this.defaultFlags));
        // Always returns Unit, as the two-argument function contract needs a return value.
        return Unit.INSTANCE;
    }
}

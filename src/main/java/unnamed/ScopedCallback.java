/*
 * Recomposition lambda that captures the arguments of one Badge call and replays that call with
 * the composer it is given. The incoming int is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScopedCallback implements SuspendFunction2 {
    public final Modifier owner;
    public final long startTime;
    public final long endTime;
    public final Function3 timeSource;
    public final SuspendFunction2 inner;
    public final ComposableLambda listener;
    public final int flags;

    public ScopedCallback(Modifier modifier, long startTime, long endTime, Function3 color, SuspendFunction2 optimizer, ComposableLambda text, int changed) {
        this.owner = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeSource = color;
        this.inner = optimizer;
        this.listener = text;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The stored flags, with their lowest bit set, are converted by updateChangedFlags before
        // being passed to Badge.
        final int flags = Flags.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.owner;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        final Function3 timeSource = this.timeSource;
        final SuspendFunction2 inner = this.inner;
        final ComposableLambda listener = this.listener;
        // The captured modifier, times, callbacks and content are passed unchanged, so a replay
        // repeats exactly the original call.
        ComposeUi.Badge(modifier, startTime, endTime, timeSource, inner, listener, composer, flags);
        return Unit.INSTANCE;
    }
}

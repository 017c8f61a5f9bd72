/*
 * Captures the arguments of one ComposeHelpers.ThemedSurface call so it can be run again later.
 * invoke casts its first argument to a Composer and unboxes the second argument without using it.
 * It then passes every stored field to ThemedSurface and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerContentLambda implements SuspendFunction2 {
    public final boolean hasFocus;
    public final Function0 state;
    public final Modifier scope;
    public final boolean isEnabled;
    public final long startTime;
    public final long endTime;
    public final ComposableLambda content;
    public final int flags;
    public final int changedFlags;

    public PlayerContentLambda(
            boolean hasFocus,
            Function0 state,
            Modifier scope,
            boolean enabled,
            long startTime,
            long endTime,
            ComposableLambda content,
            int flags,
            int changedFlags) {
        this.hasFocus = hasFocus;
        this.state = state;
        this.scope = scope;
        this.isEnabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before Flags.updateChangedFlags derives the value
        // passed on. changedFlags is forwarded as it was given to the constructor.
        int updatedFlags = Flags.updateChangedFlags(flags | 1);
        ComposeHelpers.ThemedSurface(this.hasFocus, this.state, this.scope, this.isEnabled, this.startTime, this.endTime, this.content, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of a ReleaseActions.perform call as a function of a Composer and a flag.
 * The argument values are fixed at construction. On invocation it forwards them with the current
 * composer and returns Unit. The flag passed at call time is only checked for null; the stored
 * flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReleaseAction
        implements SuspendFunction2 {
    public final long endTimeUs;

    public final ComposableLambda options;

    public final SuspendFunction2 next;

    public final Function3 source;

    public final long startTimeUs;

    public final Modifier request;

    public final int flags;

    public final int maxRetries;

    public final int sessionId;

    public ReleaseAction(int sessionId, Modifier request, long startTimeUs, long endTimeUs, Function3 source, SuspendFunction2 next, ComposableLambda options, int flags, int maxRetries) {
        this.sessionId = sessionId;
        this.request = request;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.source = source;
        this.next = next;
        this.options = options;
        this.flags = flags;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagArg) {
        Composer composer = (Composer) composerArg;
        Integer flag = (Integer) flagArg;
        // Calling getClass on the flag throws a NullPointerException when it is null, so a missing
        // flag fails here before any work.
        flag.getClass();

        // The lowest bit is forced on before normalizing: stored flags of 6 become 7.
        int composed = Flags.normalize(this.flags | 1);
        ReleaseActions.perform(
                this.sessionId,
                this.request,
                this.startTimeUs,
                this.endTimeUs,
                this.source,
                this.next,
                this.options,
                composer,
                composed,
                this.maxRetries);

        return Unit.INSTANCE;
    }
}

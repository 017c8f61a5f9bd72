/*
 * Captures every argument of DialogContent.renderContent so that the call can be repeated later.
 * Invoking with a Composer and an Integer replays renderContent with the stored values and that
 * Composer.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryingInvocation implements SuspendFunction2 {
    public final DialogContent owner;
    public final String key;
    public final ImageVector source;
    public final long timeout;
    public final Function0 action;
    public final boolean flag;
    public final SuspendFunction2 continuation;
    /**
     * Kept as passed in; only its value with the lowest bit set reaches renderContent.
     */
    public final int flags;
    public final int count;

    public RetryingInvocation(DialogContent owner, String key, ImageVector source, long timeout, Function0 action, boolean flag, SuspendFunction2 continuation, int flags, int count) {
        this.owner = owner;
        this.key = key;
        this.source = source;
        this.timeout = timeout;
        this.action = action;
        this.flag = flag;
        this.continuation = continuation;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is not used, but casting it and calling getClass still throws if it
        // is null or not an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 0 forced on are passed through Flags.updateChangedFlags before
        // use.
        int changed = Flags.updateChangedFlags(this.flags | 1);
        this.owner.renderContent(this.key, this.source, this.timeout, this.action, this.flag, this.continuation, composer, changed, this.count);
        return Unit.INSTANCE;
    }
}

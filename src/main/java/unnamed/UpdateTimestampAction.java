/*
 * A zero-argument action that clears the pending flag on the input's timestamp state and stores
 * both times. It then passes the updated state to the holder's current listener, if there is one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class UpdateTimestampAction implements Function0 {
    public final TimelineInput timelineInput;
    public final long toHls;
    public final long toDash;
    public final CallbackHolder holder;

    public UpdateTimestampAction(TimelineInput timelineInput, long toHls, long toDash, CallbackHolder holder) {
        this.timelineInput = timelineInput;
        this.toHls = toHls;
        this.toDash = toDash;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        TimelineInput input = timelineInput;
        // All three fields are set before the listener runs, so it sees pending as false and both
        // new times.
        input.timestampState().pending = false;
        input.timestampState().firstTime = toHls;
        input.timestampState().secondTime = toDash;
        // The listener is read when the action runs, so a callback swapped after this action was
        // created is the one called.
        Function1 listener = holder.callback.current();
        if (listener != null) {
            listener.invoke(input.timestampState());
        }
        return Unit.INSTANCE;
    }
}

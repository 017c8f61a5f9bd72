/*
 * A task that, when run, reads the holder's value at that moment and passes it to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueDispatcher extends ObserverTask {
    public final Function1 callback;
    public final Holder holder;

    public ValueDispatcher(Function1 callback, Holder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Selection2 selection = holder.value;
        // A null value throws here, so the callback never runs.
        selection.getClass();
        callback.invoke(selection);
    }
}

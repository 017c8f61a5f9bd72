/*
 * Groups sink entries so that disposing the group disposes each wrapped sink and removes it from a
 * shared set. Start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements EventSink {
    public final Set set;
    public final ObjectVector items;

    public CompositeDisposable(Set set) {
        this.set = set;
        // Starts with size 0 and a backing array with room for 16 entries.
        this.items = new ObjectVector(0, new SinkEntry[16]);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void dispose() {
        ObjectVector vector = this.items;
        Object[] objArr = vector.content;
        int i = vector.size;
        // Only the first size slots are read. Each sink is removed from the shared set before it
        // is disposed, and the entry list itself is left as is.
        for (int i2 = 0; i2 < i; i2++) {
            EventSink eventSink = ((SinkEntry) objArr[i2]).sink;
            this.set.remove(eventSink);
            eventSink.dispose();
        }
    }
}

package flowops;

import entries.ContactEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CallTarget;

/**
 * A mapped flow (R8's merged map {} classes; per package). Kind 3 (ClassroomsFragment.Model): each list
 * of stored contacts (unnamed.CallTarget) as the friends the classrooms are matched against, one
 * entries.ContactEntry each, in the list's order.
 */
public final class MappedFlow implements Flow<Object> {
    public final Flow upstream;
    public final int kind;

    public MappedFlow(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        FlowCollector<Object> mapping = (value, cont) -> collector.emit(map(value), cont);
        return upstream.collect(mapping, continuation);
    }

    private Object map(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("MappedFlow kind " + kind);
        }
        List contacts = (List) value;
        List<ContactEntry> friends = new ArrayList<>(contacts.size());
        for (Object contact : contacts) {
            friends.add(ContactEntry.of((CallTarget) contact));
        }
        return friends;
    }
}

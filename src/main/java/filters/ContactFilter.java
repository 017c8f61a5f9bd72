package filters;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The blocked list's filter over its contacts' block changes (BlockedContactsFragment, kind 29, the
 * only kind made): the source is a StateFlow (ContactRepository.observeChanges), and this flow passes
 * only the values after the one it holds when collection starts, so each value is a block or unblock
 * that happened while the screen watched, not the state it found.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContactFilter implements Flow {
    public final Flow source;
    public final int kind;

    public ContactFilter(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 29) {
            throw new IllegalStateException("ContactFilter kind " + kind);
        }
        return FlowKt.drop(source, 1).collect(collector, continuation);
    }
}

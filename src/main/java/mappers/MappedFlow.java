package mappers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.DualListHolder;

/**
 * A flow mapped value by value from its source, the kind naming the mapping. Kind 27 (the message
 * report sheet): the observed message with its relations (unnamed.DualListHolder, null while the
 * message is not stored, as ReactionDao.observeById gives it) -> the message itself
 * (unnamed.ChatMessage), null for none.
 */
public final class MappedFlow implements Flow {
    private final Flow source;
    private final int kind;

    public MappedFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, valueContinuation) -> collector.emit(map(value), valueContinuation), continuation);
    }

    private Object map(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("MappedFlow kind " + kind);
        }
        return value == null ? null : ((DualListHolder) value).first;
    }
}

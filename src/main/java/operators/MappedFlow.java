package operators;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CallTarget;

/**
 * A flow mapped value by value from its source, the kind naming the mapping. Kind 28 (the
 * classmate dialog): the member's observed contact (unnamed.CallTarget, null while it is not
 * stored) -> the name the app shows for it (CallTarget.displayName), null for no contact.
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
        switch (kind) {
            case 28:
                return value == null ? null : ((CallTarget) value).displayName();
            default:
                throw new IllegalStateException("MappedFlow kind " + kind);
        }
    }
}

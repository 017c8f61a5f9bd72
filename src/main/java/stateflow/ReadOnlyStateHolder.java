package stateflow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a MutableStateHolder (kotlinx's asStateFlow under the name the onboarding
 * parent screens give it): its collectors see every value the holder is set to, but cannot set one.
 */
public final class ReadOnlyStateHolder implements StateFlow<Object> {
    private final StateFlow<Object> source;

    public ReadOnlyStateHolder(MutableStateHolder source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.source.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect(collector, continuation);
    }
}

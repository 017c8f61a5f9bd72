/*
 * Every call goes to one private MutableStateFlow, so writers through setState or the interface
 * and all collectors share a single current value; the holder adds no state or locking of its own.
 */
package stateflow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx's MutableStateFlow under the name the onboarding parent screens give it (made by
 * StateHolders.create, read through a ReadOnlyStateHolder); setState is setValue.
 */
public class MutableStateHolder implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public MutableStateHolder(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    public void setState(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // The flow takes update only while its current value equals expect, so concurrent writers
        // can retry without locks.
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // A state flow's emit does not suspend: it sets the value as setValue does, and tryEmit
        // likewise always succeeds.
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collectors get the current value first, then later ones, skipping values equal to the
        // last and conflating fast changes; collection never ends by itself.
        return this.flow.collect(collector, continuation);
    }
}

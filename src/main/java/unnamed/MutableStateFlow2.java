package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface MutableStateFlow2 extends vnb, FlowCollector {
    void clear();

    /**
     * Reports whether the given value is currently held.
     */
    boolean contains(Object value);

    @Override
    Object c(Object value, Continuation continuation);
}

/*
 * Shared-flow contract extended with clear and a membership test. emit is redeclared unchanged as
 * a suspending call.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;

public interface MutableStateFlow2 extends MutableSharedFlow {
    void clear();

    boolean contains(Object value);

    @Override
    Object emit(Object value, Continuation continuation);
}

/*
 * Two-argument reducer whose kind chooses the operation. Kinds 3 and 5 pick between values. Kinds
 * 11, 12 and 13 fold over CoroutineContext elements, with the first argument as the accumulator
 * and the second as the next element. Kinds 11 and 12 treat only ThreadContextElement entries as
 * relevant, and kind 13 acts on those entries only. Any other kind throws.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ReductionOperator implements SuspendFunction2 {
    public final int kind;

    public ReductionOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Integer integer = null;

        switch (i) {
            case 3: {
                Boolean b = (Boolean) first;
                Boolean b2 = (Boolean) second;

                // Only throws if second is null. The result is always first.
                b2.getClass();

                return b;
            }
            case 5: {
                // For example, (null, x) gives x, and (a, x) gives a.
                return first == null ? second : first;
            }
            case 11: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;

                if (element instanceof ThreadContextElement) {
                    boolean odd = false;

                    // Counts thread-context elements. An Integer accumulator of 0 is replaced by
                    // the element itself, and any other Integer n becomes n + 1. A non-Integer
                    // accumulator counts as 1, so it becomes 2. Non-thread elements return the
                    // accumulator unchanged.
                    if (first instanceof Integer i2) {
                        integer = i2;
                        odd = true;
                    }

                    int count = 1;
                    if (odd) {
                        count = integer;
                    }

                    if (count == 0) {
                        first = element;
                    } else {
                        first = count + 1;
                    }
                }

                return first;
            }
            case 12: {
                ThreadContextElement found = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;

                // Keeps the first ThreadContextElement seen. Later elements cannot replace a
                // non-null accumulator.
                if (found == null) {
                    found = element instanceof ThreadContextElement ? (ThreadContextElement) element : null;
                }

                return found;
            }
            case 13: {
                SlotArray state = (SlotArray) first;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) second;

                if (contextElement instanceof ThreadContextElement) {
                    ThreadContextElement element = (ThreadContextElement) contextElement;
                    CoroutineContext context = state.owner;
                    // Installs the element on the current thread for the state's owner context and
                    // keeps the returned old value.
                    Object value = element.updateThreadContext(context);
                    // Appends to the parallel values and entries arrays at size. The arrays must
                    // have a free slot, or the store throws ArrayIndexOutOfBoundsException.
                    int index = state.size;
                    state.values[index] = value;
                    state.entries[index] = element;
                    state.size = index + 1;
                }

                return state;
            }
            default: {
                throw new IllegalStateException("ReductionOperator kind " + i);
            }
        }
    }
}

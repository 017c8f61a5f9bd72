/*
 * Holds parallel arrays of values and ThreadContextElement entries, both of the same capacity, for
 * one coroutine context. The size counter starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotArray {
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] entries;
    public int size;

    public SlotArray(int capacity, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.entries = new ThreadContextElement[capacity];
    }
}

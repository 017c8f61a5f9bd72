/*
 * Pairs a NativeSharedCounter with a starting value; the constructor rejects a null counter
 * through getClass.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHandle implements CounterSource {
    public final NativeSharedCounter counter;
    public final long startValue;

    public SharedCounterHandle(NativeSharedCounter nativeSharedCounter, long j) {
        nativeSharedCounter.getClass();
        this.counter = nativeSharedCounter;
        this.startValue = j;
    }
}

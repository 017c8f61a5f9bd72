package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * An entry of the weak memory cache (coil's RealWeakMemoryCache.InternalValue): the cached target,
 * held weakly so it can be collected; its extras; and its size, which orders the entries of one
 * key (largest first).
 */
public final class WeakEntry {
    public final WeakReference ref;
    public final Map value;
    public final long rank;

    public WeakEntry(WeakReference ref, Map value, long rank) {
        this.ref = ref;
        this.value = value;
        this.rank = rank;
    }
}

/*
 * Suspension state for AvatarCache.writeItem: it keeps the registry, catalog, mutex, result and
 * resume label between suspensions, and on resume it calls writeItem again with itself as the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteItemState extends ContinuationImpl {
    public Catalog2 registry;
    public ItemCatalogBase catalog;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AvatarCache outer;

    public WriteItemState(AvatarCache payloadFile, ContinuationImpl continuation) {
        super(continuation);
        outer = payloadFile;
    }

    @Override
    public final Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        // Sets the sign bit of label and keeps the lower bits that hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return outer.writeItem(null, null, this);
    }
}

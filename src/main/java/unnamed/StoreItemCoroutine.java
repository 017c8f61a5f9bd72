/*
 * Continuation state for the repository's suspending storeItem call. It keeps the result, the
 * label, a started flag and the locals between suspensions. invokeSuspend resumes by calling
 * storeItem again with this object and placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreItemCoroutine extends ContinuationImpl {
    public ItemData scope;
    public NamedRegistryEntry dispatcher;
    public DbOpener continuation;
    public boolean started;
    public Object result;
    public int label;
    public final WardrobeRepository owner;

    public StoreItemCoroutine(WardrobeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption for storeItem to detect, while the lower bits
        // keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeItem(null, false, this);
    }
}

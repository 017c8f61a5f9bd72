/*
 * Suspension state for ExportHandler.export. uuid is kept across suspension, result holds the
 * resumed value, and invokeSuspend re-enters export with null and this object as the continuation.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendUuidState extends ContinuationImpl {

    public Uuid uuid;

    public Object result;

    public int label;

    public final ExportHandler owner;

    public SuspendUuidState(ExportHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(null, this);
    }
}

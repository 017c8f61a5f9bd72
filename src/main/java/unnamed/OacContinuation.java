/*
 * Continuation object for MappingCollector.emit. On resume it stores the result, sets the sign bit
 * of label and calls emit again with null and itself, so emit continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OacContinuation extends ContinuationImpl {
    public int label;
    public final MappingCollector owner;
    public Object result;

    public OacContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

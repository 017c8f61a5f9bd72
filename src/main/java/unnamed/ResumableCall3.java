/*
 * Continuation for VoipSessionController.reconfigureSession: on resumption it stores the result,
 * marks the label and calls reconfigureSession again with itself, so the suspended call continues
 * from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final VoipSessionController host;

    public ResumableCall3(VoipSessionController voipSessionController, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.host = voipSessionController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks this continuation as resumed
        this.label = Integer.MIN_VALUE | this.label;
        return this.host.reconfigureSession(null, this);
    }
}

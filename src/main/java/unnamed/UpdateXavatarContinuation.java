/*
 * Resumption frame for UpdateXavatarWorker.sendRequest: on resume it stores the result, sets the
 * sign bit of label to mark the resumption, and calls sendRequest again with itself.
 */
package unnamed;

import com.garvivel.messenger.xavatar.changeroom.UpdateXavatarWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateXavatarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateXavatarWorker worker;

    public UpdateXavatarContinuation(UpdateXavatarWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.worker.sendRequest(this);
    }
}

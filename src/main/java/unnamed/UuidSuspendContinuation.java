/*
 * Keeps the state of a suspended ChatRepository2.refreshMessages call, such as a Uuid, two flags
 * and a ChatInfo; invokeSuspend saves the result, sets the top bit of label and re-enters with
 * null, false, false and itself.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidSuspendContinuation extends ContinuationImpl {
    public Uuid uuid;
    public final ChatRepository2 repository;
    public boolean withPending;
    public boolean secondFlag;
    public Object result;
    public int label;
    public ChatInfo chatInfo;

    public UuidSuspendContinuation(ChatRepository2 _this, ContinuationImpl continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.refreshMessages(null, false, false, this);
    }
}

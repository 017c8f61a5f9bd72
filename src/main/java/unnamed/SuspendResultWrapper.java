/*
 * Holds the suspended state of ChatDao.resetChatUsers; invokeSuspend stores the delivered result
 * and re-enters that method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {

    public final ChatDao mOuter;
    public ChatDao owner;
    public Object result;
    public long offset;
    public int label;

    public SuspendResultWrapper(ChatDao dao, ContinuationImpl continuation) {
        super(continuation);
        mOuter = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so resetChatUsers can tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ChatDao.resetChatUsers(mOuter, 0L, this);
    }
}

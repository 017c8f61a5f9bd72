package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function7;

/**
 * Combines six flows into one UIState. The values are written into the fields before the body
 * resumes.
 */
public final class CopyingContinuation extends SuspendLambda implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public ChatInfo2 first;
    public DualListHolder second;
    public long number;
    public CachedFile third;
    public boolean flag;
    public boolean flag2;

    public CopyingContinuation(Continuation continuation) {
        super(7, continuation);
    }

    /**
     * One combined emission: the six latest values, in UIState's order (empty flag, loading flag,
     * chat, reply target, recording time, audio record), go into a fresh copy that then runs.
     */
    @Override
    public final Object invoke(Object isEmpty, Object loading, Object chat, Object replyTo, Object recording, Object audioRecord, Object continuation) {
        CopyingContinuation copy = new CopyingContinuation((Continuation) continuation);
        copy.flag = (Boolean) isEmpty;
        copy.flag2 = (Boolean) loading;
        copy.first = (ChatInfo2) chat;
        copy.second = (DualListHolder) replyTo;
        copy.number = (Long) recording;
        copy.third = (CachedFile) audioRecord;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new UIState(this.flag, this.flag2, this.first, this.second, this.number, this.third);
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The repeat-on-lifecycle blocks of the call screen (CallActivity: kind 13, its call view, with the
 * activity as owner) and of the chat messages screen (ChatMessagesFragment), made as
 * (view lifecycle owner, collector block, null, kind): kinds 14 to 20 each run their collector
 * every time the owner's lifecycle reaches STARTED and cancel it when it falls below
 * (repeatOnLifecycle), so a flow feeds the views only while they are shown. Kind 14 is the audio
 * player state, 15 the account state, 16 the input state, 17 the draft state, 18 the typing state,
 * 19 the header state and 20 the scroll requests.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleRepeatTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object block;
    public int label;

    public LifecycleRepeatTask(Object owner, Object block, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LifecycleRepeatTask(owner, block, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LifecycleRepeatTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) owner, Lifecycle.State.STARTED, (Function2) block, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LifecycleRepeatTask kind " + kind);
        }
    }
}

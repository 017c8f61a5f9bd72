package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The suspend lambdas of the disabled-account screen (ScreenFragment), told apart by kind:
 * <ul>
 * <li>2, made as (flow, null, binding, 2): collects the (setup state, account) pairs and renders
 * each one into the binding in its own coroutine scope (ActionCoroutine variant 1).</li>
 * <li>3, made as (view lifecycle owner, block, null, 3): runs the block each time the owner's
 * lifecycle reaches STARTED and cancels it when it falls below (repeatOnLifecycle), so the screen
 * is rendered only while it is shown. The twin screen DisabledFragment names STARTED for the same
 * launch.</li>
 * <li>4, 23, 24 (PhoneVerificationFragment's three collectors) and 19 (EditTextFragment's
 * account-state collector): the same launch, made in the same (view lifecycle owner, block, null,
 * kind) form from the view's lifecycle scope.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineTask5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public int label;

    /** Kind 2: the flow to collect and the binding its values are rendered into. */
    public CoroutineTask5(Flow flow, Continuation completion, Object binding, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = flow;
        this.second = binding;
    }

    /** Kinds 3, 4, 19, 23 and 24: the lifecycle owner and the block it repeats. */
    public CoroutineTask5(Object owner, Object block, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = owner;
        this.second = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        switch (kind) {
            case 2:
                return new CoroutineTask5((Flow) first, completion, second, kind);
            case 3:
            case 4:
            case 19:
            case 23:
            case 24:
                return new CoroutineTask5(first, second, completion, kind);
            default:
                throw new IllegalStateException("CoroutineTask5 kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CoroutineTask5) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 2:
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object binding = second;
                    FlowCollector collector = (value, continuation) ->
                            CoroutineScopeKt.coroutineScope(new ActionCoroutine(value, null, binding, 1), continuation);
                    if (((Flow) first).collect(collector, this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 19:
            case 23:
            case 24:
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) first, Lifecycle.State.STARTED, (Function2) second, this);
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
                throw new IllegalStateException("CoroutineTask5 kind " + kind);
        }
    }
}

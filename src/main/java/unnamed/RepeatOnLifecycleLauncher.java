package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a screen launches in its view lifecycle scope to collect a flow while it is shown
 * ({@code lifecycleScope.launch { owner.repeatOnLifecycle(state) { flow.collect { ... } } }}): it
 * runs the collector block every time the owner's lifecycle reaches the state and cancels it when
 * the lifecycle falls below. Made as (owner, state, block, null); the school, classmate and
 * contacts screens' launchers are this lambda under their own names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RepeatOnLifecycleLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final Function2 block;
    public int label;

    public RepeatOnLifecycleLauncher(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.state = state;
        this.block = block;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RepeatOnLifecycleLauncher(owner, state, block, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RepeatOnLifecycleLauncher) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

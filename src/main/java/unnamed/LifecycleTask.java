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
 * The coroutine a screen launches in a lifecycle scope to run a collector while the owner is
 * shown ({@code lifecycleScope.launch { owner.repeatOnLifecycle(STARTED) { block } }}): made as
 * (owner, block, null, kind). Kinds 4-7 (XavatarFragment's item, request, wallpaper and state
 * collectors), 14 (ProfileFragment's account collector) and 21 (OnboardingClassicFragment's
 * services collector) all run their block each time the owner reaches STARTED and cancel it when
 * it falls below. The other kinds are not written here: their creators' types are shown nowhere.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object block;
    public final int kind;
    public int label;

    public LifecycleTask(Object owner, Object block, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LifecycleTask(owner, block, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LifecycleTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 14:
            case 21:
                break;
            default:
                throw new IllegalStateException("LifecycleTask kind " + kind);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) owner, Lifecycle.State.STARTED,
                    (Function2) block, this) == suspended) {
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

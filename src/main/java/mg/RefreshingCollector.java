/*
 * Has the same suspend-lambda shape as the downloads collector. invoke copies the instance through
 * create and runs invokeSuspend, which collects the refreshing StateFlow and passes each Boolean
 * to the layout's setRefreshing. label keeps a resume from subscribing a second time.
 */
package mg;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AttachmentDownloadsBinding;

/**
 * DownloadsFragment's collector of the model's refreshing state, run by RepeatOnLifecycleLauncher
 * while the view is started: the swipe refresh layout shows its spinner while the state holds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RefreshingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateFlow refreshing;
    public final AttachmentDownloadsBinding binding;
    // 0 until collect is called, then 1; any other value makes invokeSuspend throw.
    public int label;

    public RefreshingCollector(StateFlow refreshing, Continuation completion, AttachmentDownloadsBinding binding) {
        super(2, completion);
        this.refreshing = refreshing;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshingCollector(refreshing, completion, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((RefreshingCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final AttachmentDownloadsBinding target = binding;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object isRefreshing, Continuation continuation) {
                    target.c.setRefreshing((Boolean) isRefreshing);
                    return Unit.INSTANCE;
                }
            };
            // Set before collect, so resuming after suspension skips a second subscription.
            label = 1;
            // A StateFlow's collect never completes normally, so this call only ends by suspending
            // or by cancellation arriving as a failure.
            if (refreshing.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows that failure, such as cancellation, when the coroutine is resumed.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

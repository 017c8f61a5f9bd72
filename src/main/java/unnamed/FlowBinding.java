package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A view's flow collector, run by SuspendBlock (repeatOnLifecycle) with the view lifecycle;
 * told apart by kind:
 * 26 (flow, null, binding, step): the contact report's stranger step (ViewModelBindingFragment);
 *    the flow is the reported contact's gender (SuspendFlowMapper kind 20; null while the contact
 *    is not stored). The send button asks for confirmation in the "messenger.alert" dialog, worded
 *    for that gender (KindDispatchClickListener kind 1 -> ActionHandler3 kind 5), whose OK sends the
 *    step's comment as a Stranger report (TaskRunner kind 22).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Object binding;
    public final Object owner;
    public final int kind;
    public int label;

    public FlowBinding(Flow flow, Continuation completion, Object binding, Object owner, int kind) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlowBinding(flow, completion, binding, owner, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FlowBinding) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector;
            if (kind == 26) {
                final ContactReportDialogStrangerBinding step = (ContactReportDialogStrangerBinding) binding;
                final ViewModelBindingFragment fragment = (ViewModelBindingFragment) owner;
                collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        step.send.setOnClickListener(new KindDispatchClickListener(fragment, (Gender) value, 1, step));
                        return Unit.INSTANCE;
                    }
                };
            } else {
                throw new IllegalStateException("FlowBinding kind " + kind);
            }
            label = 1;
            if (flow.collect(collector, this) == suspended) {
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

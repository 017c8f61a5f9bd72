/*
 * A coroutine that subscribes one collector to the flow and forwards each emitted value to the
 * binding's xavatar view. create copies the flow and binding into a fresh instance for each
 * launch, and invoke creates that instance and then starts it. invokeSuspend begins at label 0. If
 * collect suspends, the coroutine later resumes at label 1, which only rethrows a failure.
 */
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
 * The contact report dialog's (ComposeFragment2) xavatar collector
 * ({@code flow.collect { binding.xavatar.setXavatar(it) }}), run on the view lifecycle while the
 * dialog is started: each xavatar of the reported user (ResourceHolder.get(id)) is drawn in the
 * dialog's head view, and a null one clears it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReportXavatarCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ContactReportDialogBinding binding;
    // 0 before the first run and 1 once collect has started; any other value means resume came
    // before invoke.
    public int label;

    public ReportXavatarCollector(Flow flow, Continuation completion, ContactReportDialogBinding binding) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReportXavatarCollector(flow, completion, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ReportXavatarCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final ContactReportDialogBinding target = binding;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    // A null value clears the head view instead of reaching the Xavatar cast, so a
                    // missing xavatar empties the view rather than failing.
                    if (value == null) {
                        target.xavatar.clearXavatar();
                    } else {
                        target.xavatar.setXavatar((Xavatar) value);
                    }
                    return Unit.INSTANCE;
                }
            };
            // Set before collect so that a resume after suspension lands in the label 1 branch
            // instead of subscribing again.
            label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume, collect has ended; a failed result is rethrown here, and otherwise Unit
            // is returned below.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

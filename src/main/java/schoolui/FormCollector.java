/*
 * A suspend lambda written out as its state machine. invoke creates a fresh copy and runs it. The
 * first run sets label to 1 and collects the form flow. Each emitted Boolean becomes the submit
 * button's enabled state. A resumption only rethrows a failure, and the lambda ends when the flow
 * completes.
 */
package schoolui;

import databinding.AddClassroomBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * AddClassroomFragment's collector of the form flow (FormCombiner), run by FormLauncher while the
 * view is started: the submit button can be tapped only while the form can be sent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FormCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final AddClassroomBinding binding;
    // 0 before the first run and 1 once collecting; any other value throws below.
    public int label;

    public FormCollector(Flow flow, Continuation completion, AddClassroomBinding binding) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The flow and binding pass to every copy; the value argument is not kept.
        return new FormCollector(flow, completion, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FormCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final AddClassroomBinding target = binding;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object canSend, Continuation continuation) {
                    // The emitted value is unboxed from a Boolean. true enables the button and
                    // false disables it, following each change of the form.
                    target.submitButton.setEnabled((Boolean) canSend);
                    return Unit.INSTANCE;
                }
            };
            label = 1;
            // Suspension returns the marker to the caller; the resumed call re-enters at label 1.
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

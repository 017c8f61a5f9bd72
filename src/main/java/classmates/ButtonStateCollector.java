/*
 * Collects a flow of booleans and turns each one into the enabled state of the binding's add
 * button. invoke builds a fresh run through create and starts it, and invokeSuspend is a two-step
 * state machine keyed on label. Step 0 starts collecting. Step 1 is reached only when the
 * coroutine resumes after collect had suspended, and it just checks the result.
 */
package classmates;

import databinding.FragmentAddClassmateBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * AddClassmateFragment's collector of the add button's state (ButtonStateCombiner), run by
 * ButtonStateLauncher while the view is started: the add button can be tapped only while it holds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final FragmentAddClassmateBinding binding;
    public int label;

    public ButtonStateCollector(Flow flow, Continuation completion, FragmentAddClassmateBinding binding) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each run gets a new instance with label 0, so it starts
        // collecting from scratch.
        return new ButtonStateCollector(flow, completion, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ButtonStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final FragmentAddClassmateBinding target = binding;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object canAdd, Continuation continuation) {
                    // Unboxing a null emission here would throw a NullPointerException, so the
                    // flow must emit non-null Booleans.
                    target.addButton.setEnabled((Boolean) canAdd);
                    return Unit.INSTANCE;
                }
            };
            // label is set before collect, so a resume after suspension lands in the label 1
            // branch rather than collecting twice.
            label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows a failed result, such as the cancellation delivered when the lifecycle
            // drops below its state.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda written out as its state machine, like the dialog's content collector. invoke
 * copies the lambda through create and starts it. The first run sets label to 1 and then collects
 * the request-state flow, so a resumed call only checks the result for a failure. Each emitted
 * state switches the progress bar's visibility.
 */
package schoolui;

import android.view.View;

import com.garvivel.messenger.schools.ClassmateDialog;

import databinding.ClassmateBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Loading;

/**
 * ClassmateDialog's state collector, run by ClassmateStateLauncher while the dialog is started:
 * the model's request state (Idle first) shows the dialog's progress bar while it is Loading and
 * hides it otherwise.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassmateStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ClassmateBinding binding;
    public final ClassmateDialog dialog;
    // 0 before the first run and 1 after it; any other value means resume was called without
    // invoke.
    public int label;

    public ClassmateStateCollector(Flow flow, Continuation completion, ClassmateBinding binding, ClassmateDialog dialog) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClassmateStateCollector(flow, completion, binding, dialog);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The scope argument is only handed to create; Unit is the successful result the first run
        // starts from.
        return ((ClassmateStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final ClassmateBinding target = binding;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                    // Example: Loading gives VISIBLE, while Idle or a server answer gives GONE.
                    target.progress.setVisibility(value instanceof Loading ? View.VISIBLE : View.GONE);
                    return Unit.INSTANCE;
                }
            };
            // Set before collect, so that a resumption after suspending reaches the label 1 branch
            // and does not collect a second time.
            label = 1;
            // A suspended collect returns here and is later resumed through the label 1 branch.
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

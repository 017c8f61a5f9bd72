/*
 * Collects the flow into a view as a two-state coroutine. invoke makes a fresh copy through create
 * and runs it, and label records whether the collect call has already been made. On the first run
 * the collector for the kind is built and handed to flow.collect. If collect suspends, the resumed
 * call only checks the result and returns Unit.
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
 * A view's flow collector made as (flow, null, binding, kind), run by SuspendBlock
 * (repeatOnLifecycle) with the view lifecycle; told apart by kind:
 * 23 (BotChoicesFragment): the flow is whether the bot chat's answer field is empty
 *    (MessageField.isEmpty); the send button is enabled exactly while there is text to send.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BindingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Object binding;
    public final int kind;
    public int label;

    public BindingTask(Flow flow, Continuation completion, Object binding, int kind) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Only flow, binding and kind carry over, under the new
        // completion.
        return new BindingTask(flow, completion, binding, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each invocation runs a new instance, so label starts at 0 even when this object has run
        // before.
        return ((BindingTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector;
            if (kind == 23) {
                final BotChoicesBinding view = (BotChoicesBinding) binding;
                collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // The emitted Boolean is true when the field is empty, so true disables
                        // the button and false enables it.
                        view.sendButton.setEnabled(!((Boolean) value).booleanValue());
                        return Unit.INSTANCE;
                    }
                };
            } else {
                throw new IllegalStateException("BindingTask kind " + kind);
            }
            // Set before collect so that a resume after suspension enters the label 1 branch
            // instead of collecting again.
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

package combiners;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The transform AddClassmateFragment hands combine over the selected contacts and the model's
 * enabled flag: the add button can be tapped once at least one contact is picked and the model
 * is enabled. The kind is the one the screen builds it with (5).
 */
public final class ButtonStateCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Continuation completion;

    public ButtonStateCombiner(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object selection, Object enabled, Object continuation) {
        return !((Collection) selection).isEmpty() && (Boolean) enabled;
    }
}

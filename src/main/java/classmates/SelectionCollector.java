/*
 * Suspend lambda that collects the given flow of collections and, for each one emitted, rewrites
 * the add button's label with the collection's size. Calling it builds a fresh copy through create
 * and runs invokeSuspend, which starts collect at label 0 and, if collect suspends, is resumed
 * later at label 1 to rethrow a failure or end.
 */
package classmates;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import databinding.FragmentAddClassmateBinding;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * AddClassmateFragment's collector of the model's selectionState (the picked contacts' keys), run by
 * SelectionLauncher while the view is started: the add button says how many contacts it adds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddClassmateFragment fragment;
    public final FragmentAddClassmateBinding binding;
    public final Flow flow;
    // Coroutine state: 0 before the first run, 1 once collect has started; any other value reaches
    // the exception below.
    public int label;

    public SelectionCollector(AddClassmateFragment fragment, FragmentAddClassmateBinding binding, Continuation completion, Flow flow) {
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
        this.flow = flow;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope argument is unused; the new instance carries the captured fields and the new
        // completion, starting at label 0.
        return new SelectionCollector(fragment, binding, completion, flow);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SelectionCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    // Only the count is shown: three picked keys give 3 as the string's format
                    // argument, and an empty collection gives 0.
                    int picked = ((Collection) value).size();
                    binding.addButton.setText(fragment.getString(R.string.classrooms_add_classmate_add, picked));
                    return Unit.INSTANCE;
                }
            };
            // Set before collect so that a resumption after suspension takes the label 1 branch.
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

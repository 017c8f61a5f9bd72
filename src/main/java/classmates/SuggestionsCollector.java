/*
 * Suspend lambda that collects the given flow of integers and, for each one emitted, sets the
 * search field's hint to the formatted string holding that count. invoke builds a fresh copy
 * through create and runs invokeSuspend: label 0 starts collect, and if collect suspends the
 * coroutine is later resumed at label 1, where only a failed result is rethrown.
 */
package classmates;

import com.garvivel.android.messenger.R;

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
 * AddClassmateFragment's collector of the model's suggestions (classmates.MappedFlow kind 1: how many
 * candidate contacts there are), run by SuggestionsLauncher while the view is started: the search
 * field's hint offers that many contacts to search among.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuggestionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final FragmentAddClassmateBinding binding;
    // Coroutine state: 0 before the first run, 1 once collect has started; any other value throws
    // below.
    public int label;

    public SuggestionsCollector(Flow flow, Continuation completion, FragmentAddClassmateBinding binding) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuggestionsCollector(flow, completion, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuggestionsCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    // Each value is unboxed as an Integer; an emitted 12 puts 12 into the hint's
                    // format string.
                    int count = (Integer) value;
                    // The resources come from the search view itself, so no fragment reference is
                    // needed here.
                    binding.search.setHint(binding.search.getResources().getString(R.string.classrooms_add_classmate_search_hint, count));
                    return Unit.INSTANCE;
                }
            };
            label = 1;
            // COROUTINE_SUSPENDED means collect has parked; returning it hands control back until
            // the collection resumes this continuation.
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

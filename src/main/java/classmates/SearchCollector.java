/*
 * Collects a flow of search texts and writes each one, as a String, into the model's searchQuery.
 * invoke makes a fresh run through create and starts it. invokeSuspend has two states keyed on
 * label: state 0 starts collecting, and state 1 only checks the result when the coroutine resumes
 * after a suspended collect. Any other label means resume was called before invoke.
 */
package classmates;

import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * AddClassmateFragment's collector of the debounced search text, run by SearchLauncher while the
 * view is started: each text becomes the model's search query, which filteredContacts filters by.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SearchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow queries;
    public final AddClassmateFragment fragment;
    public int label;

    public SearchCollector(Flow queries, Continuation completion, AddClassmateFragment fragment) {
        super(2, completion);
        this.queries = queries;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is unused; the new run starts at label 0 and shares the same queries
        // flow and fragment.
        return new SearchCollector(queries, completion, fragment);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SearchCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final AddClassmateFragment target = fragment;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object query, Continuation continuation) {
                    // toString turns whatever the flow emits into the String the query holds; the
                    // model is read on each emission, and a null emission would throw.
                    target.getModel().searchQuery.setValue(query.toString());
                    return Unit.INSTANCE;
                }
            };
            // label must be 1 before collect, so a later resume skips straight to the result
            // check.
            label = 1;
            if (queries.collect(collector, this) == suspended) {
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

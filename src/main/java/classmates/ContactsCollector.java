package classmates;

import androidx.paging.LoadState;

import contactlist.ClassmateAdapter;
import contactlist.ClassmateRow;

import databinding.FragmentAddClassmateBinding;

import java.util.ArrayList;
import java.util.List;

import paging.FooterAdapter;

import unnamed.CallTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * AddClassmateFragment's collector of the model's filteredContacts (the candidate contacts, unnamed.
 * CallTarget, matching the search text), run by ContactsLauncher while the view is started: each
 * list becomes the adapter's rows (contactlist.ClassmateRow), and once the first is committed the
 * footer's loading row goes (the list is complete: nothing is paged in later).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContactsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ClassmateAdapter adapter;
    public final FooterAdapter footer;
    public final FragmentAddClassmateBinding binding;
    public int label;

    public ContactsCollector(Flow flow, Continuation completion, ClassmateAdapter adapter, FooterAdapter footer, FragmentAddClassmateBinding binding) {
        super(2, completion);
        this.flow = flow;
        this.adapter = adapter;
        this.footer = footer;
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContactsCollector(flow, completion, adapter, footer, binding);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ContactsCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    ArrayList rows = new ArrayList();
                    for (Object contact : (List) value) {
                        rows.add(new ClassmateRow((CallTarget) contact));
                    }
                    adapter.submitListNow(rows);
                    // The loading row stands only until the contacts are there; an add request's
                    // progress or error row (AddClickListener) is left as it is.
                    if (footer.getLoadState() instanceof LoadState.Loading && !footer.requestRunning) {
                        footer.setLoadState(new LoadState.NotLoading(true));
                    }
                    return Unit.INSTANCE;
                }
            };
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

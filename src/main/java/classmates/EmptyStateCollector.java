package classmates;

import android.view.View;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;
import com.google.android.material.snackbar.Snackbar;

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
 * AddClassmateFragment's collector of the model's isEmpty (classmates.MappedFlow kind 2: no contact
 * left that is not in the classroom yet), run by EmptyStateLauncher while the view is started:
 * while there is none, the list and the search field are hidden and a lasting snackbar says so;
 * once there are contacts again, they come back and the snackbar goes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddClassmateFragment fragment;
    public final FragmentAddClassmateBinding binding;
    public final Flow flow;
    public int label;

    public EmptyStateCollector(AddClassmateFragment fragment, FragmentAddClassmateBinding binding, Continuation completion, Flow flow) {
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
        this.flow = flow;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EmptyStateCollector next = new EmptyStateCollector(fragment, binding, completion, flow);
        next.owner = owner;
        return next;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((EmptyStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    boolean empty = (Boolean) value;
                    binding.list.setVisibility(empty ? View.GONE : View.VISIBLE);
                    binding.search.setVisibility(empty ? View.GONE : View.VISIBLE);
                    if (empty && owner.notice == null) {
                        owner.notice = Snackbar.make(binding.getRoot(), fragment.getString(R.string.classrooms_add_classmate_empty), Snackbar.LENGTH_INDEFINITE);
                        owner.notice.show();
                    } else if (!empty && owner.notice != null) {
                        owner.notice.dismiss();
                        owner.notice = null;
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

    /** The empty-state snackbar while it is shown. */
    public Snackbar notice;

    /** The collector whose notice is shared by every run created from it. */
    private EmptyStateCollector owner = this;
}

package schoolui;

import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.schools.AddClassroomFragment;

import databinding.AddClassroomBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ApiError2;
import unnamed.ConflictResponse;
import unnamed.Loading;
import unnamed.ResponseWrapperResult;

/**
 * AddClassroomFragment's collector of the model's request state (pickerState: Idle, then what
 * ClassroomClickListener's create sets), run by PickerStateLauncher while the view is started:
 * while the classroom is being created the submit button shows its progress and the fields are
 * locked; once the server has created it the screen closes (back to the classrooms, which now
 * list it); a refused request shows the server's message and leaves the form to be sent again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final AddClassroomBinding binding;
    public final AddClassroomFragment fragment;
    public int label;

    public PickerStateCollector(Flow flow, Continuation completion, AddClassroomBinding binding, AddClassroomFragment fragment) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PickerStateCollector(flow, completion, binding, fragment);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PickerStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final AddClassroomBinding target = binding;
            final AddClassroomFragment screen = fragment;
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object state, Continuation continuation) {
                    boolean loading = state instanceof Loading;
                    target.submitButton.setLoading(loading, false);
                    target.schoolField.setEnabled(!loading);
                    target.nameField.setEnabled(!loading);
                    if (state instanceof ConflictResponse) {
                        NavHostFragment.findNavController(screen).navigateUp();
                    } else if (state instanceof ResponseWrapperResult) {
                        ApiError2 error = ((ResponseWrapperResult) state).message;
                        String message = error.message != null && !error.message.isEmpty()
                                ? error.message
                                : screen.getString(R.string.wserror_generic, String.valueOf(error.code));
                        Toast.makeText(screen.requireContext(), message, Toast.LENGTH_LONG).show();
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

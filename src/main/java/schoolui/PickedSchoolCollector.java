package schoolui;

import android.text.TextUtils;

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

/**
 * AddClassroomFragment's collector of the picked school, run by PickedSchoolLauncher while the
 * view is started: the school field opens the school picker (the fragment's pickerLauncher) when
 * tapped, and it shows the name of the school picked (the text of SchoolPickerRepository's
 * selection, mapped by operators.MappedFlow kinds 26 and 27), which the form flow then reads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickedSchoolCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final AddClassroomBinding binding;
    public final AddClassroomFragment fragment;
    public int label;

    public PickedSchoolCollector(Flow flow, Continuation completion, AddClassroomBinding binding, AddClassroomFragment fragment) {
        super(2, completion);
        this.flow = flow;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PickedSchoolCollector(flow, completion, binding, fragment);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PickedSchoolCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final AddClassroomBinding target = binding;
            final AddClassroomFragment screen = fragment;
            target.schoolField.setOnClickListener(view -> screen.pickerLauncher.launch(null));
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object schoolName, Continuation continuation) {
                    CharSequence text = (CharSequence) schoolName;
                    // Only a new name is set, so the form flow does not see the same text twice.
                    if (!TextUtils.equals(target.schoolField.getText(), text)) {
                        target.schoolField.setText(text);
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

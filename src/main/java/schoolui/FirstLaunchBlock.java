package schoolui;

import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

import databinding.AddClassroomBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * AddClassroomFragment's first-launch block (run once, on a fresh creation of the screen, in the
 * view's lifecycle scope): once the screen has settled, the class-name field takes the focus and
 * the keyboard opens on it, so the user can type the classroom's name at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FirstLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The time the screen's enter transition takes, before the keyboard is asked for. */
    private static final long SETTLE_MILLIS = 300L;

    public final AddClassroomBinding binding;
    public int label;

    public FirstLaunchBlock(AddClassroomBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FirstLaunchBlock(binding, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FirstLaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (DelayKt.delay(SETTLE_MILLIS, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TextInputEditText nameField = binding.nameField;
        if (nameField.requestFocus()) {
            InputMethodManager keyboard = nameField.getContext().getSystemService(InputMethodManager.class);
            if (keyboard != null) {
                keyboard.showSoftInput(nameField, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return Unit.INSTANCE;
    }
}

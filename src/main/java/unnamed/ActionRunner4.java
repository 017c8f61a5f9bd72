package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.main.MessengerActivity;

import java.time.LocalDate;

import java.util.Objects;
import androidx.compose.runtime.MutableIntState;

/**
 * One callback class for several UI actions; kind selects which one runs and how first, second and
 * third are cast.
 */
public final class ActionRunner4 implements Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner4(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (i) {
            case 0:
                FrameLayout overlayView = ((MessengerBinding) ((MessengerActivity) (ActivityOwner) ((MultiTypeHolder) first).host).getBinding()).root;
                overlayView.getClass();
                View view = new AnimationOverlayView(Objects.requireNonNull(overlayView.getContext()));
                view.setClickable(true);
                // The overlay fills the root and is clickable so touches behind it are swallowed
                // while the animation runs.
                overlayView.addView(view, new ViewGroup.LayoutParams(-1, -1));
                return Coroutines.launch((CoroutineScope) second, null, null, new SuspendTask3(view, (OverlayRequest) third, (MultiTypeHolder) first, overlayView, null, 2), 3);
            case 1:
                ServerResponse response = (ServerResponse) first;
                Object data = ((AsyncSuccess) (AsyncState) second).value;
                // Only error wrapper responses reach the handler; other responses are ignored and
                // data is unused.
                if (response instanceof ResponseWrapperResult) {
                    ((SuspendAction6) third).invoke(response);
                }
                break;
            case 2:
                // With an active caller state the step moves to 1 instead of leaving the screen.
                if (((CallerIdentity) first).state.active != null) {
                    ((MutableIntState) second).set(1);
                } else {
                    ((ScreenHost) third).navigator().navigateUp();
                }
                return unit;
            case 3:
                androidx.fragment.app.Fragment fragment = (DatePickerFragment) first;
                LocalDate date = (LocalDate) ((MutableState) second).getValue();
                // Without a chosen date nothing is launched.
                if (date != null) {
                    Coroutines.launch(LifecycleScopes.scopeOf(fragment.d()), null, null, new CoroutineTask(date, fragment, (MutableState) third, null, 22), 3);
                    break;
                }
                break;
            case 4:
                CodeEntryViewModel codeModel = (CodeEntryViewModel) ((CodeEntryFragment) first).viewModel.getValue();
                String code = ((TextInput) second).text;
                Activity activity = (Activity) third;
                code.getClass();
                MutableStateFlow codeState = codeModel.submitState;
                Text3 codeLabel = new Text3(code);
                ModelScope codeScope = ViewModelScopes.of(codeModel);
                ImmediateDispatcher dispatcher = MainDispatchers.MAIN.immediate;
                // skip while a submission is already loading
                if (!(((AsyncState) codeState.getValue()) instanceof AsyncLoading)) {
                    codeState.updateState(null, new AsyncLoading(codeLabel));
                    SubmitTask codeTask = new SubmitTask(codeState, codeLabel, null, codeModel, activity, 6);
                    // Undispatched start runs the task's first part right away on the current
                    // thread.
                    Coroutines.launchWith(codeScope, dispatcher, LaunchStart.UNDISPATCHED, codeTask);
                }
                break;
            case 5:
                InputController input = (InputController) first;
                CharSequence raw = input.current().text;
                CharSequence trimmed;
                String name;
                if (raw != null && (trimmed = StringSplitter.trim(raw)) != null) {
                    name = trimmed.toString();
                } else {
                    name = null;
                }
                // A blank or missing name skips submission entirely.
                if (name != null) {
                    NameEntryViewModel nameModel = (NameEntryViewModel) ((NameEntryFragment) second).viewModel.getValue();
                    String label = (String) third;
                    MutableStateFlow nameState = nameModel.submitState;
                    Text3 nameLabel = new Text3(label);
                    ModelScope nameScope = ViewModelScopes.of(nameModel);
                    EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
                    // skip while a submission is already loading
                    if (!(((AsyncState) nameState.getValue()) instanceof AsyncLoading)) {
                        nameState.updateState(null, new AsyncLoading(nameLabel));
                        SubmitNameTask nameTask = new SubmitNameTask(nameState, (Object) nameLabel, (SuspendContinuation) null, (BaseViewModel) nameModel, (Object) label, (Object) name, 18);
                        Coroutines.launchWith(nameScope, emptyContext, LaunchStart.DEFAULT, nameTask);
                    }
                }
                break;
            case 6:
                androidx.fragment.app.Fragment fragment2 = (ParentProfileFragment) third;
                ProfileFormViewModel viewModel = (ProfileFormViewModel) first;
                UserFormData formData = viewModel.validate((Context) second);
                // Valid form data is submitted; otherwise only a missing gender produces a
                // message, and other invalid fields pass silently.
                if (formData != null) {
                    Coroutines.launch(LifecycleScopes.scopeOf(fragment2.getLifecycle()), null, null, new MultiTaskContinuation(fragment2, formData, null, 2), 3);
                    break;
                } else if (((FieldState) ((MutableState) viewModel.genderField).getValue()) instanceof FieldMissing) {
                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(fragment2);
                    if (snackbar != null) {
                        snackbar.showErrorRes(R.string.onboarding_parent_account_profile_gender_required);
                    }
                    break;
                }
                break;
            default:
                ((SchoolPickerActivity) first).searchCities(((InputController) second).current().text, (SchoolFilter) ((MutableState) third).getValue());
                break;
        }
        return unit;
    }
}

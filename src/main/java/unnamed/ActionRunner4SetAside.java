// ActionRunner4's set-aside kinds: 0, 2, 3, 4, 5, 6 and the former default branch (kinds above 6). This
// file stays out of the build.
//
// ActionRunner4 is built outside the class as kinds 1 (CommonUtilsKt.bindEffect), 2
// (ClassroomsJoinContent) and 6 (ContentLambda15); kind 1 stays. DragGestureHandler's six-argument
// ActionRunner4(..., 0) and (..., 1) fit no constructor of this class (another class). Nothing
// creates the kinds below, and each needs classes that are missing:
//  0  MultiTypeHolder.host as a MessengerActivity (ActivityOwner), MessengerBinding.root,
//     AnimationOverlayView, OverlayRequest, SuspendTask3 kind 2
//  3  DatePickerFragment (and its d() lifecycle owner), CoroutineTask kind 22
//  4  CodeEntryFragment, CodeEntryViewModel, TextInput, AsyncState, AsyncLoading, SubmitTask
//  5  InputController, NameEntryFragment, NameEntryViewModel, AsyncState, AsyncLoading,
//     SubmitNameTask
//  default SchoolPickerActivity.searchCities, InputController, SchoolFilter
// The lines below are ActionRunner4.invoke's branches for these kinds as the class had them.
// Kinds 2 and 6: their only creators are created by nothing.
//  2  ClassroomsJoinContent (no file outside it names it); it needs CallerIdentity.state, which
//     CallerIdentity lacks, and ScreenHost, whose content nothing shows
//  6  ContentLambda15 (no file outside it creates it); it needs ParentProfileFragment, FieldMissing,
//     ProfileFormViewModel.validate and genderField, which ProfileFormViewModel lacks
// ActionRunner4 now keeps kind 1 (CommonUtilsKt.bindEffect) only. Its import of SchoolPickerActivity
// was read only by the default branch here (the import above stands here); it is gone from
// ActionRunner4.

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

final class ActionRunner4SetAside {

    static Object invokeSetAside(ActionRunner4 self) {
        int i = self.kind;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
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
            case 2:
                // With an active caller state the step moves to 1 instead of leaving the screen.
                if (((CallerIdentity) first).state.active != null) {
                    ((MutableIntState) second).setIntValue(1);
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

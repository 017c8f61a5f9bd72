/*
 * Builds the confirmation dialog for reporting a stranger contact. invoke takes the fragment and a
 * DialogViewBinder, then sets the title, a message and two button labels whose text depends on the
 * gender in arg0. The OK button is bound to the view model's state flow and to a TaskRunner, and
 * the cancel button becomes a Negative button. Only kind 5 has a body, and every other kind
 * throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kind selects the behaviour, and arg0 and arg1 carry its inputs, which invoke casts according to
 * kind.
 */
public final class ActionHandler3 implements SuspendFunction2 {

    public final Object arg0;

    public final Object arg1;

    public final int kind;

    public ActionHandler3(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 5: {
                ViewModelBindingFragment fragment = (ViewModelBindingFragment) first;
                DialogViewBinder aware = (DialogViewBinder) second;
                // These getClass calls throw NullPointerException on a null fragment or binder
                // before any dialog text is set.
                fragment.getClass();
                aware.getClass();
                aware.setTitleRes(R.string.contact_report_stranger_confirm_title);
                // arg0 is the Gender. Gender.Boy selects the _boy strings, and any other value,
                // null included, selects the _girl strings.
                Gender rgb = (Gender) this.arg0;
                Context context = fragment.requireContext();
                CharSequence ok = context.getText(rgb == Gender.Boy ? R.string.contact_report_stranger_confirm_message_boy : R.string.contact_report_stranger_confirm_message_girl);
                ok.getClass();
                aware.setMessage(ok);
                CharSequence ok2 = fragment.requireContext().getText(rgb == Gender.Boy ? R.string.contact_report_stranger_confirm_ok_boy : R.string.contact_report_stranger_confirm_ok_girl);
                ok2.getClass();
                // The OK label gets the FriendRequestViewModel state flow wrapped as a State. Its
                // action is TaskRunner kind 22, holding the fragment and the arg1 binding.
                aware.addIconButton(ok2, true, FlowUtils.asState(((FriendRequestViewModel) fragment.viewModel.getValue()).stateFlow), new TaskRunner(22, fragment, (ContactReportDialogStrangerBinding) this.arg1));
                CharSequence icon = fragment.requireContext().getText(rgb == Gender.Boy ? R.string.contact_report_stranger_confirm_cancel_boy : R.string.contact_report_stranger_confirm_cancel_girl);
                icon.getClass();
                DialogButtonsLayout buttons = aware.binding.dialogButtons;
                // The cancel label is added as the Negative button, and clicking it runs the
                // shared AppUiHelpers holder.
                buttons.addButton(ButtonRole.Negative, icon, false);
                buttons.setButtonClickListener(ButtonRole.Negative, true, AppUiHelpers.sharedHolder);
                return Unit.INSTANCE;
            }
            default:
                // Only kind 5 is created (KindDispatchClickListener kind 1); the other kinds' bodies
                // stand in ActionHandler3SetAside.
                throw new IllegalStateException("ActionHandler3 kind " + this.kind);
        }
    }
}

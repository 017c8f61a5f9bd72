package accountdialogs;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.MyEmailDialog;

import accountbindings.DialogEmailBinding;
import accountbindings.DialogParentConsentBinding;
import accountbindings.DialogPhoneBinding;
import com.garvivel.messenger.profile.account.ParentConsentDialog;
import com.garvivel.messenger.profile.account.MyPhoneNumberDialog;
import unnamed.CallerIdentity;

/**
 * What the account dialogs do with each value of the signed-in account (their collectors,
 * SuspendBlock's account kinds, run in the dialog's view lifecycle).
 */
public final class AccountViews {
    private AccountViews() {
    }

    /**
     * MyEmailDialog (SuspendBlock kind 13): the header note shows while the account has an address
     * waiting for its verification (its action sends that address again: ClickAction kind 7); the
     * field starts with the account's address (the waiting one first) until the user types one;
     * the done action of the keyboard submits the field (MyEmailDialog.submitEmail).
     */
    public static void bindEmail(final DialogEmailBinding binding, final MyEmailDialog dialog, CallerIdentity account) {
        String pending = account != null ? account.pendingEmail : null;
        if (pending != null) {
            binding.header.setText(R.string.settings_email_info_title);
            binding.header.setActionText(dialog.getString(R.string.settings_email_info_action));
            binding.header.setVisibility(View.VISIBLE);
        } else {
            binding.header.setVisibility(View.GONE);
        }
        String current = pending != null ? pending : (account != null ? account.email : null);
        CharSequence typed = binding.emailField.getText();
        if (current != null && (typed == null || typed.length() == 0) && !binding.emailField.hasFocus()) {
            binding.emailField.setText(current);
        }
        binding.emailField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            MyEmailDialog.submitEmail(dialog, binding);
            return true;
        });
    }

    /**
     * MyPhoneNumberDialog (SuspendBlock kind 14): the field starts with the account's number (the
     * one waiting for its code first) until the user types one; the field's submit (the done
     * action of the keyboard) sends the number (MyPhoneNumberDialog.submitPhoneNumber).
     */
    public static void bindPhone(final DialogPhoneBinding binding, final MyPhoneNumberDialog dialog, CallerIdentity account) {
        String pending = account != null ? account.pendingPhone : null;
        String current = pending != null ? pending : (account != null ? account.phone : null);
        CharSequence typed = binding.phoneField.getText();
        if (current != null && (typed == null || typed.length() == 0) && !binding.phoneField.hasFocus()) {
            // The account holds the number in E.164 form, which parses without a region.
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = com.garvivel.phonenumbers.PhoneNumbers.parse(current, "ZZ");
            if (number != null) {
                binding.phoneField.setPhoneNumber(number);
            }
        }
        binding.phoneField.setOnSubmitListener(() -> {
            MyPhoneNumberDialog.submitPhoneNumber(dialog, binding);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * ParentConsentDialog (SuspendBlock kind 15): once the parent has given the consent (the
     * account is validated by its parent), nothing waits any more: the consent flag (ConsentKey)
     * is cleared and the dialog closes.
     */
    public static void bindConsent(DialogParentConsentBinding binding, ParentConsentDialog dialog, CallerIdentity account) {
        if (account != null && account.isParentValidated && dialog.isAdded()) {
            ParentConsentDialog.Model model = dialog.getModel();
            unnamed.Coroutines.launch(unnamed.Coroutines.viewModelScope(model), null, 1, new ConsentFlagTask(model.context, false), 1);
            dialog.dismiss();
        }
    }
}

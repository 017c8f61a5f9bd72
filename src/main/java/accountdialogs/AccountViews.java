package accountdialogs;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.profile.account.MyEmailDialog;

import accountbindings.DialogEmailBinding;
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
}

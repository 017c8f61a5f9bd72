package unnamed;

import com.garvivel.messenger.profile.account.PhoneVerificationDialog;

/**
 * Opens the account's phone verification dialog, the one account dialog that no other file shows.
 */
public final class PhoneVerificationDialogs {
    private PhoneVerificationDialogs() {
    }

    /**
     * Shows the phone verification dialog through the host's child fragment manager, tagged with
     * the dialog's class name.
     */
    public static final void showPhoneVerificationDialog(androidx.fragment.app.Fragment host) {
        host.getClass();
        androidx.fragment.app.DialogFragment dialog = new PhoneVerificationDialog();
        androidx.fragment.app.FragmentManager manager = host.getChildFragmentManager();
        manager.getClass();
        dialog.show(manager, PhoneVerificationDialog.class.getName());
    }
}

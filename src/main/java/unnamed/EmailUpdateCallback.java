/*
 * Reacts to a ConflictResponse for an email settings fragment, with the behavior chosen by step.
 * Step 0 shows an "email updated" success snackbar and then dismisses the fragment. Any other step
 * shows a validation success snackbar and leaves the fragment open. The response itself is only
 * null-checked and its content is never read.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailUpdateCallback implements Function1 {
    public final int step;
    public final EmailSettingsFragment fragment;

    public EmailUpdateCallback(EmailSettingsFragment emailSettingsFragment, int i) {
        this.step = i;
        this.fragment = emailSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.step;
        Unit unit = Unit.INSTANCE;
        EmailSettingsFragment emailSettingsFragment = this.fragment;
        ConflictResponse response = (ConflictResponse) obj;
        switch (type) {
            case 0: {
                response.getClass();
                // The snackbar provider is looked up from the parent fragment because this
                // fragment is dismissed right after.
                androidx.fragment.app.Fragment parent = emailSettingsFragment.parentFragment;
                if (parent != null) {
                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(parent);
                    // If no provider is found, the message is skipped but the dismiss below still
                    // runs.
                    if (snackbar != null) {
                        ErrorSnackbar.showSuccess(snackbar, R.string.settings_email_updated);
                    }
                }
                emailSettingsFragment.dismiss();
                return unit;
            }
            default: {
                response.getClass();
                // Here the provider is looked up from the fragment itself, which stays open in
                // this branch.
                ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(emailSettingsFragment);
                if (snackbar != null) {
                    ErrorSnackbar.showSuccess(snackbar, R.string.settings_email_validation_success);
                }
                return unit;
            }
        }
    }
}

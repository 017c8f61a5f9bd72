/*
 * Handles the results of phone verification requests on the settings screen, with kind choosing
 * the handler. Kinds 0, 2 and 4 take a RequestSuccess and kinds 1 and 3, like the default branch,
 * take a RequestFailure; each branch casts first, so a value of the wrong type throws
 * ClassCastException. Successes show a message, close the fragment or do both, and failures choose
 * a message based on the HTTP status.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function1;

public final class PhoneVerificationCallback implements Function1 {

    public final int kind;
    public final SettingsFragment fragment;

    public PhoneVerificationCallback(final SettingsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ((RequestSuccess) value).getClass();
                // Kind 0 looks up the message bar from the host, and shows nothing when either the
                // host or the bar is missing.
                final androidx.fragment.app.Fragment activity = this.fragment.hostActivity;
                if (activity != null) {
                    final MessageBar messageBar = MessageBars.find(activity);
                    if (messageBar != null) {
                        MessageBar.showSuccess(messageBar, R.string.settings_phone_verification_success);
                    }
                }
                // The fragment closes even when no success message could be shown.
                this.fragment.close();
                return UnitValue.INSTANCE;
            }
            case 1: {
                final RequestFailure failure = (RequestFailure) value;
                failure.getClass();
                final HttpError error = failure.httpError;
                // Only status 403 gets its own error text; a failure with no HTTP error, or with
                // any other status, shows its cause.
                if (error != null && error.status() == 403) {
                    this.fragment.messageBar().showErrorRes(R.string.settings_phone_verification_error);
                }
                else {
                    this.fragment.messageBar().showFailure(failure.cause);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((RequestSuccess) value).getClass();
                // Kind 2 closes the fragment without showing any message.
                this.fragment.close();
                return UnitValue.INSTANCE;
            }
            case 3: {
                final RequestFailure failure = (RequestFailure) value;
                failure.getClass();
                // Kind 3 always shows the cause, whatever the status.
                this.fragment.messageBar().showFailure(failure.cause);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((RequestSuccess) value).getClass();
                // Kind 4 uses the fragment's own message bar and leaves the fragment open.
                MessageBar.showSuccess(this.fragment.messageBar(), R.string.settings_phone_verification_resent);
                return UnitValue.INSTANCE;
            }
            default: {
                final RequestFailure failure = (RequestFailure) value;
                failure.getClass();
                final HttpError error = failure.httpError;
                // Status 429 shows the same resent success message as kind 4 rather than an error;
                // any other status, or none, shows the cause. Any kind above 4 comes here.
                if (error != null && error.status() == 429) {
                    MessageBar.showSuccess(this.fragment.messageBar(), R.string.settings_phone_verification_resent);
                }
                else {
                    this.fragment.messageBar().showFailure(failure.cause);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

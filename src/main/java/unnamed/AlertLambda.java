package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

import kotlin.Unit;

/**
 * The app's alerts, told apart by kind. Kind 3 (ErrorSnackbar.showErrorMessage) shows the message
 * of a failed web-service call, with one button that closes the alert.
 */
public final class AlertLambda implements MessengerAlert {
    public final int kind;
    public final ApiError2 error;
    public final String text;

    public AlertLambda(int kind, ApiError2 error, String text) {
        this.kind = kind;
        this.error = error;
        this.text = text;
    }

    @Override
    public final void buildDialog(Context context, DialogViewBinder builder) {
        switch (this.kind) {
            case 3:
                builder.setMessage(this.text);
                // The button's own action closes the alert; nothing else is to be done.
                builder.addPositiveButton(R.string.ok, () -> Unit.INSTANCE, true);
                return;
            default:
                throw new IllegalStateException("AlertLambda kind " + this.kind);
        }
    }
}

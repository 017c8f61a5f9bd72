/*
 * A callback that, when invoked, puts the invalid-phone error text into the given state if the
 * phone field holds text that does not parse to a number. In every other case it leaves the state
 * unchanged, and it always returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class InvalidPhoneCheck implements Function0 {
    public final PhoneField phoneInput;
    public final Resources resources;
    public final MutableState errorSink;
    /**
     * Chooses the branch in invoke; case 0 and all other values run the same check.
     */
    public final int kind;

    public InvalidPhoneCheck(PhoneField phoneField, Resources resources, MutableState mutableFlag, int n) {
        this.kind = n;
        this.phoneInput = phoneField;
        this.resources = resources;
        this.errorSink = mutableFlag;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit2.INSTANCE;
        MutableState errorSink = this.errorSink;
        Resources resources = this.resources;
        PhoneField phoneField = this.phoneInput;
        switch (this.kind) {
            case 0:
                // An empty field is not an error. An earlier message is not cleared here once the
                // input becomes valid.
                if (phoneField.getFormattedText().length() > 0 && phoneField.getParsedNumber() == null) {
                    errorSink.setValue(resources.getString(R.string.onboarding_signin_invalid_phone));
                }
                return unit;
            default:
                if (phoneField.getFormattedText().length() > 0 && phoneField.getParsedNumber() == null) {
                    errorSink.setValue(resources.getString(R.string.onboarding_signin_invalid_phone));
                }
                return unit;
        }
    }
}

package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garvivel.messenger.onboarding.modern.SignIn;

/**
 * A screen's password-field watcher, by kind. Kind 6 is the sign-in screen's: the password counts
 * as given (the model's passwordValid, one of the submit button's conditions) once it has
 * something besides spaces; the server checks the rest.
 */
public final class PasswordWatcher implements TextWatcher {
    public final int kind;
    public final Object fragment;

    public PasswordWatcher(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        switch (this.kind) {
            case 6:
                boolean valid = text != null && TextUtils.getTrimmedLength(text) > 0;
                ((SignIn) this.fragment).getModel().passwordValid.setValue(Boolean.valueOf(valid));
                return;
            default:
                throw new IllegalStateException("PasswordWatcher kind " + this.kind);
        }
    }
}

package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

/**
 * A screen's text watcher that needs the screen and its binding, by kind. Kind 2 is the sign-in
 * screen's Garvivel ID field: each edit updates whether the submit button may be used
 * (SignIn.updateSubmitEnabled with the new text).
 */
public final class BindingTextWatcher implements TextWatcher {
    public final Object fragment;
    public final int kind;
    public final Object binding;

    public BindingTextWatcher(Object fragment, int kind, Object binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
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
            case 2:
                SignIn.updateSubmitEnabled((SignIn) this.fragment, (SignInBinding) this.binding, text);
                return;
            default:
                throw new IllegalStateException("BindingTextWatcher kind " + this.kind);
        }
    }
}

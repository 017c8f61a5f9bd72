package steps;

import android.view.View;

import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

/**
 * The sign-in screen's buttons: kind 0 the mode button, which switches between signing in with
 * a phone number and with a Garvivel ID (the model's usePhoneNumber, which the screen's mode
 * collector follows); kind 1 the sign-in button, which submits (SignIn.onSubmit).
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignIn fragment;
    public final SignInBinding binding;
    public final int kind;

    public SignInClickListener(SignIn fragment, SignInBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                boolean usePhone = Boolean.TRUE.equals(this.fragment.getModel().usePhoneNumber.getValue());
                this.fragment.getModel().usePhoneNumber.setValue(Boolean.valueOf(!usePhone));
                return;
            }
            case 1:
                this.fragment.onSubmit(this.binding);
                return;
            default:
                throw new IllegalStateException("SignInClickListener kind " + this.kind);
        }
    }
}

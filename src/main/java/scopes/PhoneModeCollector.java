package scopes;

import android.view.View;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen's collector of its input mode, by kind (handed to FlowCollection.collect, called with
 * each value and a continuation). Kind 4 is the sign-in screen's usePhoneNumber: the phone field
 * shows in phone mode and the Garvivel ID field otherwise; the mode button offers the other one
 * (its label names the field it switches to), and the submit state follows the new mode
 * (SignIn.updateSubmitEnabled with the ID field's text).
 */
public final class PhoneModeCollector implements Function2<Object, Object, Object> {
    public final SignInBinding binding;
    public final SignIn fragment;
    public final int kind;

    public PhoneModeCollector(SignInBinding binding, SignIn fragment, Object completion, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 4: {
                boolean usePhone = Boolean.TRUE.equals(value);
                this.binding.phoneLayout.setVisibility(usePhone ? View.VISIBLE : View.GONE);
                this.binding.garvivelIdLayout.setVisibility(usePhone ? View.GONE : View.VISIBLE);
                this.binding.modeButton.setText(usePhone ? R.string.onboarding_signin_garvivel_id_label : R.string.onboarding_signin_phone_label);
                SignIn.updateSubmitEnabled(this.fragment, this.binding, this.binding.garvivelId.getText());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PhoneModeCollector kind " + this.kind);
        }
    }
}

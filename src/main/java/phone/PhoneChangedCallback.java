package phone;

import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's phone-number watcher (PhoneNumberEditText.addPhoneNumberWatcher, called with the
 * number as typed, null while it is not valid), by kind. Kind 21 is the sign-in screen's: each
 * change updates whether the submit button may be used (SignIn.updateSubmitEnabled, which reads
 * the phone field's own validity in phone mode).
 */
public final class PhoneChangedCallback implements Function1<Object, Unit> {
    public final Object fragment;
    public final int kind;
    public final Object binding;

    public PhoneChangedCallback(Object fragment, int kind, Object binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object number) {
        switch (this.kind) {
            case 21:
                SignIn.updateSubmitEnabled((SignIn) this.fragment, (SignInBinding) this.binding, null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PhoneChangedCallback kind " + this.kind);
        }
    }
}

package steps;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the sign-in screen's input error once the user edits the field it is about
 * (SignIn.showInputError): kind 0 the phone number's layout, kind 1 the Garvivel ID's.
 */
public final class ClearErrorCallback implements Function1<Object, Unit> {
    public final SignInBinding binding;
    public final int kind;

    public ClearErrorCallback(SignInBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object changed) {
        switch (this.kind) {
            case 0:
                this.binding.phoneLayout.setError(null);
                return Unit.INSTANCE;
            case 1:
                this.binding.garvivelIdLayout.setError(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClearErrorCallback kind " + this.kind);
        }
    }
}

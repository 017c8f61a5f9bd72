package steps;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in screen's collectors of its Boolean states (FlowCollection.collect, called with each
 * value and a continuation), by kind: 3 the phone lookup running (the phone field is locked
 * meanwhile), 0 the Garvivel ID lookup running (that field is locked), 1 either lookup running
 * (the mode button and the password are locked too), 2 whether signing in is possible (the
 * sign-in button).
 */
public final class SignInStateCollector implements Function2<Object, Object, Object> {
    public final SignInBinding binding;
    public final int kind;

    public SignInStateCollector(SignInBinding binding, Object completion, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        boolean flag = Boolean.TRUE.equals(value);
        switch (this.kind) {
            case 3:
                this.binding.phone.setEnabled(!flag);
                return Unit.INSTANCE;
            case 0:
                this.binding.garvivelId.setEnabled(!flag);
                return Unit.INSTANCE;
            case 1:
                this.binding.modeButton.setEnabled(!flag);
                this.binding.password.setEnabled(!flag);
                return Unit.INSTANCE;
            case 2:
                this.binding.signin.button.setEnabled(flag);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SignInStateCollector kind " + this.kind);
        }
    }
}

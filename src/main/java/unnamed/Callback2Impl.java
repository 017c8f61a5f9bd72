package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback of a screen, by kind. Kind 1 is PhoneVerificationFragment's toolbar back
 * icon (AppUtils2.showIconButton): it goes up in the sign-up graph, as the other sign-up steps'
 * back buttons do (actions.FragmentAction kinds 27, 28).
 */
public final class Callback2Impl implements Function0 {
    public final int kind;
    public final Object target;

    public Callback2Impl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                NavControllers.find((Fragment) this.target).navigateUp();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Callback2Impl kind " + this.kind);
        }
    }
}

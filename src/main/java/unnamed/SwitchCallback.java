package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;

/**
 * The shared-requests screen's buttons (SharedRequestsFragment): kind 28 its main button, which
 * leaves the screen; kind 29 the close of its not-found dialog, which clears the request the dialog
 * was about (0: no dialog).
 */
public final class SwitchCallback implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                Group2.navigateUp((SharedRequestsFragment) this.target);
                return kotlin.Unit.INSTANCE;
            case 29:
                ((MutableLongState) this.target).setLongValue(0L);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchCallback kind " + this.kind);
        }
    }
}

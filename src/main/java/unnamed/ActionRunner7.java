package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * PasswordFragment's restart block: when its recompose scope is invalidated it runs the screen's
 * content again with the caller's flags, marked changed. Kind 0 is the block set where the screen
 * closes early (no default user yet), kind 1 the one set at the end; both run the same content.
 */
public final class ActionRunner7 implements SuspendFunction2 {
    public final PasswordFragment fragment;
    public final int changed;
    public final int kind;

    public ActionRunner7(PasswordFragment fragment, int changed, int kind) {
        this.fragment = fragment;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        this.fragment.onPhoneOtpChange(ChangedFlags.update(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}

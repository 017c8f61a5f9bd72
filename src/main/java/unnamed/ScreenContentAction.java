/*
 * Two-argument function that redraws a PasswordFragment's screen content with the given composer
 * and returns Unit. Both kind branches make the same call, so kind does not change the behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    public final int kind;
    public final PasswordFragment target;

    public ScreenContentAction(PasswordFragment passwordFragment, int i, int i2) {
        this.kind = i2;
        this.target = passwordFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                unnamed.Composer composer = (unnamed.Composer) obj;
                ((Integer) obj2).getClass();
                // The composer passed in is forwarded together with Flags.updateChanged(1).
                this.target.ScreenContent(Flags.updateChanged(1), composer);
                return Unit.INSTANCE;
            default:
                unnamed.Composer composer2 = (unnamed.Composer) obj;
                ((Integer) obj2).getClass();
                this.target.ScreenContent(Flags.updateChanged(1), composer2);
                return Unit.INSTANCE;
        }
    }
}

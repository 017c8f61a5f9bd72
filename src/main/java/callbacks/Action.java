package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * A button or dismiss action that hands the tap on to a captured callback; the kind says what it
 * runs. The files create it as `new Action(kind, target)` in package unnamed, where the name Action
 * is already the one-method callback interface, so the files that create this class import it from
 * here. Kind 8: the resend button of the SMS resend dialog (ComposeLambda4 kind 16) runs the resend
 * callback it was given.
 */
public final class Action implements Function0 {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Action kind " + kind);
        }
    }
}

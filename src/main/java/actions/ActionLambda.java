package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import accountbindings.DialogEmailBinding;

/**
 * A small action over one captured value, told apart by kind. Kind 6 (MyEmailDialog.submitEmail):
 * clears the error that a refused address put on the e-mail field's layout; the field's
 * ErrorClearingWatcher runs it at the next change of the text.
 */
public final class ActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 6) {
            throw new IllegalStateException("ActionLambda kind " + kind);
        }
        ((DialogEmailBinding) target).emailLayout.setError(null);
        return Unit.INSTANCE;
    }
}

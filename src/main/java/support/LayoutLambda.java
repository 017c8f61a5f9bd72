/*
 * Runs the action chosen by kind on target, cast to the type that kind expects, so each kind must
 * be built with a matching target; any other kind throws IllegalStateException when invoked.
 */
package support;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Small layout actions by kind: 5 clears the input layout's error (InviteFragment.showFieldError). */
public final class LayoutLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public LayoutLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 5:
                ((TextInputLayout) target).setError(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LayoutLambda kind " + kind);
        }
    }
}

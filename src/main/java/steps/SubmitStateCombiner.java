package steps;

import kotlin.jvm.functions.Function4;

/**
 * Whether the sign-in button can be used: the identifier is usable (the model's submitEnabled),
 * a password is given (passwordValid) and no lookup runs. Built as (kind, completion); kind 4 is
 * this combination.
 */
public final class SubmitStateCombiner implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public SubmitStateCombiner(int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object submitEnabled, Object passwordValid, Object loading, Object continuation) {
        if (this.kind != 4) {
            throw new IllegalStateException("SubmitStateCombiner kind " + this.kind);
        }
        return Boolean.valueOf(Boolean.TRUE.equals(submitEnabled) && Boolean.TRUE.equals(passwordValid) && !Boolean.TRUE.equals(loading));
    }
}

package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A back action. Kind 21: the parent welcome's back at its first route, which closes the activity. */
public final class BackLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 21) {
            ((Activity) this.target).finish();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("BackLambda kind " + this.kind);
    }
}

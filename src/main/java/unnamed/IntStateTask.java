/*
 * A Function0 that, when invoked, calls back into the XavatarBuilder it holds with the stored
 * value; the kind fixed at construction picks the action, and only kind 6 has one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The undo step of XavatarBuilder.setSkinColorInternal (kind 6): commits the previous skin colour
 * again.
 */
public final class IntStateTask implements Function0 {
    public final XavatarBuilder builder;
    public final int value;
    public final int kind;

    public IntStateTask(XavatarBuilder builder, int value, int kind) {
        this.builder = builder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.builder.setSkinColorInternal(this.value, false);
                return Unit.INSTANCE;
            // Any other kind was never meant for this class, so invoking it throws instead of
            // silently doing nothing.
            default:
                throw new IllegalStateException("IntStateTask kind " + this.kind);
        }
    }
}

/*
 * A deferred action held as a Function0: the builder and the key are captured when it is created,
 * and invoke later calls the builder's setElement with that key, chosen by the kind number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The undo step of XavatarBuilder.removeElement (kind 24): puts the removed element back under its
 * registry name.
 */
public final class ElementRemovalTask implements Function0 {
    public final int kind;
    public final XavatarBuilder builder;
    public final String key;

    public ElementRemovalTask(int kind, XavatarBuilder builder, String key) {
        this.kind = kind;
        this.builder = builder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.builder.setElement(this.key);
                return Unit.INSTANCE;
            // Only kind 24 is handled, so any other kind fails when the task is invoked, not when
            // it is constructed.
            default:
                throw new IllegalStateException("ElementRemovalTask kind " + this.kind);
        }
    }
}

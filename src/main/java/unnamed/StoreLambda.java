package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A navigation entry decorator's pop action: clears the view models of a popped entry (kind 1, the parent welcome's). */
public final class StoreLambda implements Function1 {
    public final int kind;
    public final Object target;

    public StoreLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object key) {
        if (this.kind == 1) {
            ((OwnerStore) this.target).clear(key);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StoreLambda kind " + this.kind);
    }
}

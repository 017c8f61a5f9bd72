package owners;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a view model lazy: built over a fragment it gives that fragment, built
 * over another producer it gives what that producer gives (the step the owner's lazy runs).
 */
public class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public OwnerProducer(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke() {
        if (this.target instanceof Function0) {
            return ((Function0<?>) this.target).invoke();
        }
        return this.target;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's lazily resolved view model (what
 * {@code by viewModels(ownerProducer = ...)} builds), made in pairs: the first hands out the
 * fragment itself as the owner, the second calls that producer, so the view model store owner is
 * resolved only when the lazy owner is first read. The kind names the view model it serves.
 */
public final class OwnerProducerLambda implements Function0 {
    public final int kind;
    public final Object value;

    public OwnerProducerLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        if (value instanceof Function0) {
            return ((Function0) value).invoke();
        }
        return value;
    }
}

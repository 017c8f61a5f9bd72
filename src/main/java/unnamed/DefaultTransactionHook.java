package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The default transaction hook of TomComponentFactory.swapFragment (its Kotlin default argument,
 * taken when bit 16 of swapFragmentDefaults' defaults is set): kind 9 leaves the transaction as it
 * is, so the fragment swap runs with no animations or extra operations.
 */
public final class DefaultTransactionHook implements Function3 {
    public final int kind;

    public DefaultTransactionHook(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transaction, Object target, Object current) {
        if (this.kind != 9) {
            throw new IllegalStateException("DefaultTransactionHook kind " + this.kind);
        }
        // Nothing is queued: swapFragment goes on with the transaction unchanged.
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial-value supplier that ActionLambda2 passes to Attributes.computeIfAbsent: kind 0 gives the
 * captured flag (the client's expectSuccess), boxed.
 */
public final class FlagSupplier implements Function0 {
    public final boolean flag;
    public final int kind;

    public FlagSupplier(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.flag);
            default:
                throw new IllegalStateException("FlagSupplier kind " + this.kind);
        }
    }
}

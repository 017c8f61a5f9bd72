package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of lazily made values, told apart by kind. Kind 9 makes the top bar settings of a
 * BaseScreenFragment (its state), the first time the screen reads them.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public IndexedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return new BaseScreenFragment.ScreenState((BaseScreenFragment) this.target);
            default:
                throw new IllegalStateException("IndexedSupplier kind " + this.kind);
        }
    }
}

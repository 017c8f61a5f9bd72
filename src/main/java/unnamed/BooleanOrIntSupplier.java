/*
 * Lazily supplies a value built from a boolean: either the boxed flag itself or a Compose mutable
 * int state seeded from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanOrIntSupplier implements Function0 {
    public final int kind;
    public final boolean flag;

    public BooleanOrIntSupplier(boolean arg0, int arg1) {
        this.kind = arg1;
        this.flag = arg0;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the flag. Any other kind makes a new state on each call, with true giving
        // 1 and false giving 0.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.flag);
            default:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.flag ? 1 : 0);
        }
    }
}

/*
 * A two-argument composable callback that picks one of three targets by variant. It re-invokes
 * that target with the Composer. The stored changed flags are passed on with bit 1 set and run
 * through ChangedFlags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction22 implements BiCallback {

    public final int variant;

    public final Object target;

    /**
     * Each call passes updateChangedFlags(changedFlags | 1). For example, changedFlags 6 is passed
     * as updateChangedFlags(7).
     */
    public final int changedFlags;

    public DispatchFunction22(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        // Variant 0 treats the target as a CharSequence, 1 as a Function0, and any other value as
        // a Consumer2. A target of another type fails at the cast.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                TextComposable.render((CharSequence) obj3, (Composer) obj, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                InternalUtils.AndroidViewHost((Function0) obj3, (Composer) obj, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                ((Consumer2) obj3).accept(ChangedFlags.updateChangedFlags(i2 | 1), (Composer) obj);
                return unit;
        }
    }
}

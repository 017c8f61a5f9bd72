/*
 * Replays ItemViews.render with a captured int and long when called with a Composer and an
 * Integer. Variant 0 and every other variant make the same call, and both return
 * VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableCall implements SuspendFunction2 {

    public final int variant;
    public final int intValue;
    public final long longValue;
    public final int changed;

    /**
     * The parameter order is intValue, changed, variant, longValue, which differs from the field
     * order.
     */
    public ComposableCall(int intValue, int changed, int variant, long longValue) {
        this.variant = variant;
        this.intValue = intValue;
        this.longValue = longValue;
        this.changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is cast and unboxed, but its value is not used. changed
                // gets bit 0 set before ChangedFlags.update, so 4 becomes 5.
                ItemViews.render(this.intValue, this.longValue, (Composer) obj, ChangedFlags.update(this.changed | 1));
                return VoidResult.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ItemViews.render(this.intValue, this.longValue, (Composer) obj, ChangedFlags.update(this.changed | 1));
                return VoidResult.INSTANCE;
        }
    }
}

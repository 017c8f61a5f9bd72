/*
 * Re-invokes showDualLabel with the values captured at construction, in the composer's restart
 * form. It stores three labels, a callback, a duration, a scale and two flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements SuspendFunction2 {
    public final LabelContent first;
    public final LabelContent second;
    public final LabelContent third;
    public final Function0 callback;
    public final long duration;
    public final float scale;
    public final int flags, changed;

    public ComposableInvoker2(LabelContent first, LabelContent second, LabelContent third, Function0 callback, long duration, float scale, int flags, int changed) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.duration = duration;
        this.scale = scale;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        // Bit 1 is set in the stored flags before they go through ComposeFlags.update, so every
        // re-invocation passes at least that bit.
        int least1 = ComposeFlags.update(flags | 1);
        ((Integer) arg2).getClass();
        // The second argument is only type-checked as an Integer; the stored flag words are used
        // in its place.
        CommonUtils2.showDualLabel(first, second, third, callback, duration, scale, (Composer) composer, least1, changed);
        return Unit.INSTANCE;
    }
}

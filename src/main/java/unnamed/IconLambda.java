/*
 * Holds the arguments of a Color.drawIcon call and replays that call when Compose invokes it with
 * a composer and an Integer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final long first;
    public final long second;
    public final Measurer measurer;
    public final ComposableLambda modifier;
    public final int other;

    /**
     * The flags argument is not stored, and only the other five values are kept.
     */
    public IconLambda(long first, long second, Measurer measurer, ComposableLambda modifier, int flags, int other) {
        this.first = first;
        this.second = second;
        this.measurer = measurer;
        this.modifier = modifier;
        this.other = other;
    }

    @Override
    public final /* synthetic */ Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The changed flags come from the fixed 3073 rather than from the Integer argument, which
        // is only null-checked above.
        final int n = IntUtil.changedFlags(3073);
        Color.drawIcon(this.first, this.second, this.measurer, this.modifier, composer, n, this.other);
        return Unit2.INSTANCE;
    }
}

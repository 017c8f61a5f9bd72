/*
 * Captures eleven values at construction. Each time it is invoked as a composable, it passes them
 * unchanged to z74.i, along with the Composer and a flags value. Field names don't match their
 * types (calendar holds a ValueFilter, zone a LazyListState), so go by the constructor's parameter
 * order, which is also the order used for z74.i.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class StatefulContentComposable implements Function2 {
    public final Long duration;
    public final ValueFilter calendar;
    public final Calendar2 timeZone;
    public final long startTime;
    public final Clock clock;
    public final Journal journal;
    public final Locale locale;
    public final LazyListState zone;
    public final Formatter formatter;
    public final Function1 source;
    public final Function0 format;

    public StatefulContentComposable(Journal journal, Function1 source, long startTime, Long duration, Formatter formatter, ValueFilter calendar, Calendar2 timeZone, Locale locale, LazyListState zone, Clock clock, Function0 format, int i) {
        this.journal = journal;
        this.source = source;
        this.startTime = startTime;
        this.duration = duration;
        this.formatter = formatter;
        this.calendar = calendar;
        this.timeZone = timeZone;
        this.locale = locale;
        this.zone = zone;
        this.clock = clock;
        this.format = format;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(221185);

        z74.i(this.journal, this.source, this.startTime, this.duration, this.formatter, this.calendar, this.timeZone, this.locale, this.zone, this.clock, this.format, composer, flags);
        return Unit.INSTANCE;
    }
}

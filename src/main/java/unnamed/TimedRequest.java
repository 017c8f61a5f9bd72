/*
 * A Compose restart lambda: it captures every argument of one TextView2.render call and calls
 * render again with them when invoked with a Composer. Bit 1 is set in maskA, and both masks pass
 * through ComposeFlags.refresh before the call. The second argument is unboxed but otherwise
 * ignored, and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class TimedRequest implements SuspendFunction2 {
    public final long timeout;
    public final int maskA;
    public final Modifier source;
    public final int width;
    public final int level;
    public final ColorSource policy;
    public final StyleVariant reader;
    public final DecorationSpec decoder;
    public final CallbackHolder2 encoder;
    public final long window;
    public final int limit;
    public final TextStyle holder;
    public final String name;
    public final long offset;
    public final Function1 handler;
    public final boolean strict;
    public final int height;
    public final WeightSpec sink;
    public final long interval;
    public final int maskB;

    /**
     * Arguments are stored as given. Their order here differs from the field order but matches the
     * render call.
     */
    public TimedRequest(String name, Modifier source, long timeout, ColorSource policy, long interval, StyleVariant reader, WeightSpec sink, long window, DecorationSpec decoder, CallbackHolder2 encoder, long offset, int limit, boolean strict, int width, int height, Function1 handler, TextStyle holder, int maskA, int maskB, int level) {
        this.name = name;
        this.source = source;
        this.timeout = timeout;
        this.policy = policy;
        this.interval = interval;
        this.reader = reader;
        this.sink = sink;
        this.window = window;
        this.decoder = decoder;
        this.encoder = encoder;
        this.offset = offset;
        this.limit = limit;
        this.strict = strict;
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.holder = holder;
        this.maskA = maskA;
        this.maskB = maskB;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a maskA of 6 becomes 7 before refresh.
        int flagsA = ComposeFlags.refresh(this.maskA | 1);
        int flagsB = ComposeFlags.refresh(this.maskB);
        // Arguments follow the constructor order, with the composer and the two refreshed masks
        // inserted before level.
        TextView2.render(this.name, this.source, this.timeout, this.policy, this.interval, this.reader, this.sink, this.window, this.decoder, this.encoder, this.offset, this.limit, this.strict, this.width, this.height, this.handler, this.holder, composer, flagsA, flagsB, this.level);
        return Unit.INSTANCE;
    }
}

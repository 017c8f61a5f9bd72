/*
 * Captures every argument of one ContentBlock.render call so that Compose can run that call again
 * with a new Composer. invoke is the only entry point, and it replays the captured values
 * unchanged apart from the two flag words.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class ContentBlockLambda implements Function2 {
    public final Modifier $modifier;
    public final Function0 $content;
    public final TextStyle $textStyle;
    public final float $alpha;
    public final Insets2 $elevation;
    public final ComposableLambda $clip;
    public final ilb $shape;
    public final long $backgroundColor;
    public final long $contentColor;
    /**
     * Bit flags from the original call, which invoke normalizes before replaying.
     */
    public final int $$changed;
    public final int $$default;

    public ContentBlockLambda(Function0 content, TextStyle textStyle, float alpha, Modifier modifier, ilb shape, long backgroundColor, long contentColor, Insets2 elevation, ComposableLambda clip, int changed, int $default) {
        this.$content = content;
        this.$textStyle = textStyle;
        this.$alpha = alpha;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$clip = clip;
        this.$$changed = changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only unboxed as a null check, and its value is otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing 1 sets the lowest bit on top of the captured changed bits before normalizing, so
        // a captured 6 becomes 7; the default bits are normalized as captured.
        int changedFlags = Flags.normalize(this.$$changed | 1);
        int defaultFlags = Flags.normalize(this.$$default);
        ContentBlock.render(this.$content, this.$textStyle, this.$alpha, this.$modifier, this.$shape, this.$backgroundColor, this.$contentColor, this.$elevation, this.$clip, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}

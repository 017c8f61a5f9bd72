/*
 * Holds the arguments of one ComposableCard.render call and replays that call when invoked with a
 * Composer. The second invoke argument is only cast to Integer and null-checked. The stored
 * changedBits, with bit 1 forced on, are passed through updateChangedFlags before each replay.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRecomposeLambda2 implements SuspendFunction2 {
    public final Modifier state;
    public final SuspendFunction2 content;
    public final SuspendFunction2 trailing;
    public final SuspendFunction2 header;
    public final Shape shape;
    public final ColorSpec colors;
    public final float elevation;
    public final ComposableLambda interaction;
    /**
     * These are the flag bits recorded for the original call. They are reused on every replay
     * rather than taken from the invoke argument.
     */
    public final int changedBits;

    public ComposeRecomposeLambda2(Modifier state, SuspendFunction2 content, SuspendFunction2 trailing, SuspendFunction2 header, Shape shape, ColorSpec colors, float elevation, ComposableLambda interaction, int changedBits) {
        this.state = state;
        this.content = content;
        this.trailing = trailing;
        this.header = header;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.interaction = interaction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The lowest bit is ORed in before conversion, so a stored 6 reaches updateChangedFlags as
        // 7.
        int changedFlags = UpdateChangedFlags.updateChangedFlags(this.changedBits | 1);
        ComposableCard.render(this.state, this.content, this.trailing, this.header, this.shape, this.colors, this.elevation, this.interaction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

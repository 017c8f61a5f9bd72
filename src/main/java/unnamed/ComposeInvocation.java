/*
 * Captures the arguments of a StyledContent.render call so the render can run later as a
 * two-argument function that receives a Composer. Each call to invoke re-renders with the stored
 * style, density, scale, modifier, offsets and stop action, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeInvocation implements SuspendFunction2 {
    public final DensityInfo density;
    public final StyleConfig style;
    public final long startOffset;
    public final Modifier modifier;
    public final StopAction onStoppedAction;
    public final float scale;
    public final long endOffset;
    public final int flags;

    public ComposeInvocation(StyleConfig style, DensityInfo density, float scale, Modifier modifier, long startOffset, long endOffset, StopAction onStoppedAction, int flags) {
        this.style = style;
        this.density = density;
        this.scale = scale;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onStoppedAction = onStoppedAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the stored flags before ChangedFlags.update processes them. The second
        // invoke argument is not used.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        StyledContent.render(this.style, this.density, this.scale, this.modifier, this.startOffset, this.endOffset, this.onStoppedAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Function of a Composer and an Int that repeats one ComposeHelper.render call using the values
 * captured at construction and the composer it is given. Each call derives the flags passed to
 * render from the stored changedFlags and passes stateFlags unchanged. The Int argument is only
 * null-checked, and the result is always UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class LayoutPainter
implements PairFunction {
    public final ComposeHelper layoutData;
    public final boolean clipped;
    public final boolean enabled;
    public final MutableInteractionSource shapeSpec;
    public final Modifier borderSpec;
    public final ColorSpec colorSpec;
    public final TextStyle textStyle;
    public final float elevation;
    public final float alpha;
    public final int changedFlags;
    public final int stateFlags;

    public LayoutPainter(ComposeHelper layoutData, boolean clipped, boolean enabled, MutableInteractionSource shapeSpec, Modifier borderSpec, ColorSpec colorSpec, TextStyle textStyle, float elevation, float alpha, int changedFlags, int stateFlags) {
        this.layoutData = layoutData;
        this.clipped = clipped;
        this.enabled = enabled;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.colorSpec = colorSpec;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on before Flags.updateChanged, so a stored value of 6 enters as 7.
        int flags = Flags.updateChanged(this.changedFlags | 1);
        // Render receives the freshly derived flags together with the original stateFlags; all
        // other arguments are the fields captured at construction.
        this.layoutData.render(this.clipped, this.enabled, this.shapeSpec, this.borderSpec, this.colorSpec, this.textStyle, this.elevation, this.alpha, composer, flags, this.stateFlags);
        return UnitResult.INSTANCE;
    }
}

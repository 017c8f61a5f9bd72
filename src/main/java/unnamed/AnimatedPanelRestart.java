/*
 * Holds the twelve inputs of one drawAnimatedPanel call so that call can be replayed later: the
 * constructor stores each input once and invoke only reads them, so every replay passes the same
 * arguments, and the Integer that Compose supplies is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Restart lambda of UiHelpers2.drawAnimatedPanel: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AnimatedPanelRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final Function3 content;
    public final SnapshotStateSet selection;
    public final Modifier modifier;
    public final Function2 header;
    public final boolean enabled;
    public final boolean accessible;
    public final int maxLines;
    public final ColorSet colors;
    public final PaddingValues layout;
    /**
     * The change bits of the first call are reused on every replay, and invoke sets bit 0 on them
     * before passing them through updateChangedFlags.
     */
    public final int changed;
    /**
     * The defaults mask is passed through unchanged, so parameters left at their defaults in the
     * first call stay defaulted on replay.
     */
    public final int defaults;

    public AnimatedPanelRestart(ItemList items, Function3 content, SnapshotStateSet selection, Modifier modifier, Function2 header, boolean enabled, boolean accessible, int maxLines, ColorSet colors, PaddingValues layout, int changed, int defaults) {
        // The 2 is the arity that Kotlin's Lambda reports, matching Function2's composer and
        // integer parameters.
        super(2);
        this.items = items;
        this.content = content;
        this.selection = selection;
        this.modifier = modifier;
        this.header = header;
        this.enabled = enabled;
        this.accessible = accessible;
        this.maxLines = maxLines;
        this.colors = colors;
        this.layout = layout;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The argument order must match drawAnimatedPanel's parameter list, and the composer used
        // is the one Compose passes in, not a stored one.
        UiHelpers2.drawAnimatedPanel(items, content, selection, modifier, header, enabled, accessible, maxLines, colors, layout, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

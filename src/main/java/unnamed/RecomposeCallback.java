/*
 * Holds the twelve arguments of one selectableAvatar call so that each restart replays them with
 * only the Composer supplied fresh.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of PackedBitUtils.selectableAvatar: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecomposeCallback extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final Function0 item;
    public final String label;
    public final long color;
    public final long borderColor;
    public final boolean showClear;
    public final boolean enabled;
    public final Modifier modifier;
    public final float size;
    public final qc3 content;
    /**
     * The changed flags of the first call; they are not passed on as stored, but are updated first
     * on every restart.
     */
    public final int changed;
    /**
     * Passed on to selectableAvatar as is, with no update, unlike changed.
     */
    public final int defaults;

    /**
     * The parameters follow selectableAvatar's own order, less the composer, so each field goes
     * straight into the same place of the replayed call.
     */
    public RecomposeCallback(boolean selected, Function0 item, String label, long color, long borderColor, boolean showClear, boolean enabled, Modifier modifier, float size, qc3 content, int changed, int defaults) {
        super(2);
        this.selected = selected;
        this.item = item;
        this.label = label;
        this.color = color;
        this.borderColor = borderColor;
        this.showClear = showClear;
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes is ignored; the restart flags come only from the
        // captured changed value.
        PackedBitUtils.selectableAvatar(selected, item, label, color, borderColor, showClear, enabled, modifier, size, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

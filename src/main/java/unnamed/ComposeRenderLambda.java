package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Re-runs a ComposeRenderer.render call with the ten arguments captured at construction. invoke
 * receives the Composer and an Integer, recomputes the change flags and renders again into that
 * composer, returning Unit.
 */
public final class ComposeRenderLambda implements SuspendFunction2 {
    public final String label;
    public final ContentSource content;
    public final boolean enabled;
    public final Function0 onAction;
    public final boolean selected;
    public final boolean highlighted;
    public final boolean loading;
    public final String caption;
    public final LayoutModifier modifier;
    /**
     * Change flags of the original call; only read by invoke.
     */
    public final int changed;

    public ComposeRenderLambda(String str, ContentSource contentSource, boolean z, Function0 action0, boolean z2, boolean z3, boolean z4, String str2, LayoutModifier layoutModifier, int i) {
        this.label = str;
        this.content = contentSource;
        this.enabled = z;
        this.onAction = action0;
        this.selected = z2;
        this.highlighted = z3;
        this.loading = z4;
        this.caption = str2;
        this.modifier = layoutModifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags; for example, 6
        // becomes 7.
        int updateChangedFlags = UpdateChangedFlags.updateChangedFlags(this.changed | 1);
        ComposeRenderer.render(this.label, this.content, this.enabled, this.onAction, this.selected, this.highlighted, this.loading, this.caption, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

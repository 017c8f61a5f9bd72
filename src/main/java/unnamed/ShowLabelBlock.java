/*
 * Stores the thirteen arguments of one showLabel call together with two int masks, changed and
 * defaults. It replays that call on restart with the Composer that Compose hands in. Every field
 * is final and set once in the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeUtils3.showLabel: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShowLabelBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final String title;
    public final PlayIcon icon;
    public final boolean checked;
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;
    public final String description;
    public final Modifier modifier;
    public final boolean highlighted;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final boolean selected;
    public final int changed;
    /**
     * This is passed back to showLabel as it came, with no bit set, unlike changed.
     */
    public final int defaults;

    public ShowLabelBlock(ComposableLambda content, String title, PlayIcon icon, boolean checked, String subtitle, String detail, Function0 onClick, String description, Modifier modifier, boolean highlighted, boolean enabled, Function0 onLongClick, boolean selected, int changed, int defaults) {
        // The arity of 2 matches Function2, since Compose invokes this with a Composer and an
        // Integer.
        super(2);
        this.content = content;
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.description = description;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. Only changed is ORed with 1 before updateChangedFlags,
        // so 0 becomes 1, and defaults follows it unchanged as the last argument.
        ComposeUtils3.showLabel(content, title, icon, checked, subtitle, detail, onClick, description, modifier, highlighted, enabled, onLongClick, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Each field holds one argument of a single showActionButton call and is set once by the
 * constructor, so every restart passes the same values and only the composer changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of UiHelpers2.showActionButton: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ActionButtonLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final String fullText;
    public final ActionLabel icon;
    public final boolean selected;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selectable;
    public final ilb shape;
    public final ColorSet colors;
    public final e81 border;
    /**
     * The caller's changed bitmask. Bit 0 is ORed in on restart, so an earlier restart's value is
     * not compounded.
     */
    public final int changed;

    public ActionButtonLambda4(String text, String fullText, ActionLabel icon, boolean selected, Function1 onClick, Modifier modifier, boolean enabled, boolean selectable, ilb shape, ColorSet colors, e81 border, int changed) {
        // Arity 2 matches Function2, which is a composer and an int.
        super(2);
        this.text = text;
        this.fullText = fullText;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectable = selectable;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.changed = changed;
    }

    /**
     * Compose's Integer argument is ignored. The flags come from changed, captured when the lambda
     * was created.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiHelpers2.showActionButton(text, fullText, icon, selected, onClick, modifier, enabled, selectable, shape, colors, border, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

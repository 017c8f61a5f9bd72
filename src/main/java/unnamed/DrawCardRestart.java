/*
 * Keeps every argument of one SurfaceHelpers.drawCard call so the call can be replayed. The
 * constructor copies all nineteen values into final fields. invoke passes them back to drawCard in
 * the same order, with the composer Compose supplies placed just before the flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of SurfaceHelpers.drawCard: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DrawCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final InputState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final InputFilter inputFilter;
    public final LabelContent label;
    public final Function2 trailing;
    public final boolean readOnly;
    public final char maskChar;
    public final InputOptions options;
    public final InputActions actions;
    public final FieldBorder border;
    public final FieldColors colors;
    public final PaddingValues padding;
    public final boolean revealable;
    /**
     * changed alone is rewritten on replay. defaults, changed2 and defaults2 go back to drawCard
     * exactly as captured.
     */
    public final int changed;
    public final int defaults;
    public final int changed2;
    public final int defaults2;

    public DrawCardRestart(InputState state, Modifier modifier, boolean enabled, TextStyle textStyle, InputFilter inputFilter, LabelContent label, Function2 trailing, boolean readOnly, char maskChar, InputOptions options, InputActions actions, FieldBorder border, FieldColors colors, PaddingValues padding, boolean revealable, int changed, int defaults, int changed2, int defaults2) {
        // Arity 2 matches Function2: Compose passes the composer and an Integer.
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.inputFilter = inputFilter;
        this.label = label;
        this.trailing = trailing;
        this.readOnly = readOnly;
        this.maskChar = maskChar;
        this.options = options;
        this.actions = actions;
        this.border = border;
        this.colors = colors;
        this.padding = padding;
        this.revealable = revealable;
        this.changed = changed;
        this.defaults = defaults;
        this.changed2 = changed2;
        this.defaults2 = defaults2;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SurfaceHelpers.drawCard(state, modifier, enabled, textStyle, inputFilter, label, trailing, readOnly, maskChar, options, actions, border, colors, padding, revealable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, changed2, defaults2);
        // The result is always Unit.INSTANCE, the value Function2<Composer, Integer, Unit> must
        // return.
        return Unit.INSTANCE;
    }
}

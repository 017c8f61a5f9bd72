/*
 * Holds the arguments of one composable call so the call can be repeated on recomposition; which
 * constructor was used is recorded in arity (6 or 7), and invoke dispatches on it together with
 * caseId. The composer's own changed argument is ignored: the captured changed value, with bit 0
 * set, is what reaches the composable.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;

/**
 * Restart lambda of SettingsComposables.renderCard, UiHelpers.ShowContentSurface: when its
 * recompose scope is invalidated, Compose calls it and it runs the same composable again with the
 * arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CardRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier2;
    public final Shape interpolableValue;
    public final CardColors _colors;
    public final CardElevation _border;
    public final ComposableLambda composeModifier;
    /**
     * Changed flags of the original call; invoke ORs in 1, so for example 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int changed;
    public final SettingsState state;
    public final ColorPickerState pickerState;
    public final LabeledItem item;
    public final ItemList icons;
    public final Modifier modifier;
    public final boolean hasAction;
    /**
     * Both constructors set -1, so the branch in invoke is chosen by arity alone.
     */
    public final int caseId;
    public final int arity;

    public CardRestartLambda(Modifier modifier2, Shape interpolableValue, CardColors _colors, CardElevation _border, ComposableLambda composeModifier, int changed) {
        super(2);
        this.modifier2 = modifier2;
        this.interpolableValue = interpolableValue;
        this._colors = _colors;
        this._border = _border;
        this.composeModifier = composeModifier;
        this.changed = changed;
        // Fields of the other form stay null or false; which set is filled is known only through
        // arity.
        this.state = null;
        this.pickerState = null;
        this.item = null;
        this.icons = null;
        this.modifier = null;
        this.hasAction = false;
        this.caseId = -1;
        this.arity = 6;
    }

    public CardRestartLambda(SettingsState state, ColorPickerState pickerState, LabeledItem item, ItemList icons, Modifier modifier, boolean hasAction, int changed) {
        super(2);
        this.modifier2 = null;
        this.interpolableValue = null;
        this._colors = null;
        this._border = null;
        this.composeModifier = null;
        this.changed = changed;
        this.state = state;
        this.pickerState = pickerState;
        this.item = item;
        this.icons = icons;
        this.modifier = modifier;
        this.hasAction = hasAction;
        this.caseId = -1;
        this.arity = 7;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the 7-argument form reaches renderCard; an instance from the 6-argument constructor
        // has arity 6 and ends in the exception below, whose message then reads "unknown case -1".
        if (arity == 7 && caseId == -1) {
            SettingsComposables.renderCard(state, pickerState, item, icons, modifier, hasAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("CardRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}

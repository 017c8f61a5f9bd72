/*
 * Keeps the arguments of one of two settings rows so that its recompose scope can run that row
 * again. caseId picks which composable runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of SettingsComposables.renderCheckableRow, SettingsComposables.renderToggle: when
 * its recompose scope is invalidated, Compose calls it and it runs the same composable again with
 * the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ColorRowRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String key;
    public final SettingsState state;
    public final ColorPickerState pickerState;
    public final Modifier modifier;
    public final boolean hasAction;
    /**
     * The caller's changed bits. On restart, bit 0 is OR-ed in before updateChangedFlags.
     */
    public final int changed;
    /**
     * 0 reruns renderToggle and 1 reruns renderCheckableRow. The constructor does not check the
     * value, so any other value throws only when invoked.
     */
    public final int caseId;

    public ColorRowRestartLambda(String key, SettingsState state, ColorPickerState pickerState, Modifier modifier, boolean hasAction, int changed, int caseId) {
        // Arity 2: the Composer and the Integer that Compose passes.
        super(2);
        this.key = key;
        this.state = state;
        this.pickerState = pickerState;
        this.modifier = modifier;
        this.hasAction = hasAction;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 0) {
            SettingsComposables.renderToggle(key, state, pickerState, modifier, hasAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (caseId == 1) {
            SettingsComposables.renderCheckableRow(key, state, pickerState, modifier, hasAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            throw new IllegalStateException("ColorRowRestartLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures one ParentDateOfBirthDialog call so that a later recomposition can repeat it: the
 * constructor stores the nine arguments and the caller's changed bitmask, and invoke passes them
 * back in the same order with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of OnboardingScreensKt.ParentDateOfBirthDialog: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ParentDateOfBirthScopeUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LocalDate date;
    public final Function1 updateState;
    public final String message;
    public final LocalDate localDate;
    public final LocalDate maxDate;
    public final Function0 onSkip;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Modifier attributionModifier;
    /**
     * The changed bitmask exactly as the caller passed it. Bit 0 is only added at invoke time, so
     * the stored value stays unmodified.
     */
    public final int changed;

    public ParentDateOfBirthScopeUpdate(LocalDate date, Function1 updateState, String message, LocalDate localDate, LocalDate maxDate, Function0 onSkip, Function0 onDismiss, Function0 onSave, Modifier attributionModifier, int changed) {
        // Arity 2 matches Function2: the composer, and the Integer that invoke ignores.
        super(2);
        this.date = date;
        this.updateState = updateState;
        this.message = message;
        this.localDate = localDate;
        this.maxDate = maxDate;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.attributionModifier = attributionModifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The composer is the one handed to invoke, not a captured one, so the rerun composes into
        // the current composition.
        OnboardingScreensKt.ParentDateOfBirthDialog(date, updateState, message, localDate, maxDate, onSkip, onDismiss, onSave, attributionModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

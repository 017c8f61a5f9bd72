/*
 * Holds the arguments of one ParentChildRequestViews.processRequestStatus call, with fields
 * matching its parameters in order, so invoke can replay that call on the composer Compose
 * supplies, changing only the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ParentChildRequestViews.processRequestStatus (variant 0 after the early return,
 * variant 1 at the end): when its recompose scope is invalidated, Compose calls it and it runs
 * processRequestStatus again with the arguments it captured, its changed flags marked as forced.
 */
public final class ProcessRequestStatusRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PhoneChoice choice;
    public final Function1 onChoice;
    public final String name;
    public final Gender gender;
    public final String phone;
    public final SharedRequestStatus participantState;
    public final boolean necessary;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask as it was at the original call; invoke sets bit 0 on a copy
     * before replaying.
     */
    public final int changed;
    public final int variant;

    public ProcessRequestStatusRestart(PhoneChoice choice, Function1 onChoice, String name, Gender gender, String phone,
            SharedRequestStatus participantState, boolean necessary, Function1 onFirst, Function1 onSecond, Function0 onDismiss,
            Modifier modifier, int changed, int variant) {
        // Arity 2 matches Function2: a Composer and an Integer.
        super(2);
        this.choice = choice;
        this.onChoice = onChoice;
        this.name = name;
        this.gender = gender;
        this.phone = phone;
        this.participantState = participantState;
        this.necessary = necessary;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    /**
     * Compose passes its own Integer here; it is ignored in favour of the stored changed value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 before updateChangedFlags marks the replay as a forced recomposition, so
        // processRequestStatus treats its arguments as needing a rerun rather than skipping.
        ParentChildRequestViews.processRequestStatus(choice, onChoice, name, gender, phone, participantState, necessary, onFirst,
                onSecond, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

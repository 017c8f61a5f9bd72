/*
 * Holds all sixteen values one call of InviteFriendScreen took, so a recomposition can repeat that
 * call; each field is set once in the constructor and read only in invoke, which hands them back
 * in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of OnboardingScreensKt.InviteFriendScreen: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class InviteFriendScopeUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1 onInvite;
    public final boolean isBusy;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final boolean showProgress;
    /**
     * The MutableState, slot and field objects are passed on as the same objects, so the repeated
     * call reads their current values, not the ones at capture time.
     */
    public final MutableState nameState;
    public final SlotHolder nameSlot;
    public final MutableState surnameState;
    public final PhoneField phoneField;
    public final MutableState phoneState;
    public final SlotHolder contactSlot;
    public final MutableState emailState;
    /**
     * The changed bits of the first call; invoke sets bit 0 on top before passing them through
     * updateChangedFlags, so for example 6 goes in as 7.
     */
    public final int changed;
    /**
     * Passed through as is: unlike changed it is not forced, so parameters that were defaulted in
     * the first call are defaulted again.
     */
    public final int defaults;

    /**
     * The parameter order must match the field order that invoke passes back to
     * InviteFriendScreen, or arguments of the same type would silently swap.
     */
    public InviteFriendScopeUpdate(Function1 onInvite, boolean isBusy, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Modifier modifier, boolean showProgress, MutableState nameState, SlotHolder nameSlot, MutableState surnameState, PhoneField phoneField, MutableState phoneState, SlotHolder contactSlot, MutableState emailState, int changed, int defaults) {
        // Arity 2, because Compose calls a restart lambda with a composer and an int.
        super(2);
        this.onInvite = onInvite;
        this.isBusy = isBusy;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.showProgress = showProgress;
        this.nameState = nameState;
        this.nameSlot = nameSlot;
        this.surnameState = surnameState;
        this.phoneField = phoneField;
        this.phoneState = phoneState;
        this.contactSlot = contactSlot;
        this.emailState = emailState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; the composer handed in by this call, not the first
        // call's, runs the screen again.
        OnboardingScreensKt.InviteFriendScreen(onInvite, isBusy, onDismiss, onConfirm, onCancel, modifier, showProgress, nameState, nameSlot, surnameState, phoneField, phoneState, contactSlot, emailState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

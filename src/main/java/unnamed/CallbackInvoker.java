/*
 * Captures the arguments of one ComposableHelper.render call so the composable can be invoked
 * again later with a composer, for example when its scope restarts. invoke casts its first
 * argument to a Composer and forwards every stored value to render unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements SuspendFunction2 {
    public final SessionHandle model;
    public final String icon;
    public final String label;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function0 arguments;
    public final AssistChipLabel slot;
    public final Function1 actions;
    public final boolean selected;
    public final Modifier modifier;
    public final SelectionController onConfirm;

    public CallbackInvoker(SessionHandle model, String icon, String label, Function1 onClick, boolean enabled, Function0 arguments, AssistChipLabel slot, Function1 actions, boolean selected, Modifier modifier, SelectionController onConfirm, int mask) {
        this.model = model;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.arguments = arguments;
        this.slot = slot;
        this.actions = actions;
        this.selected = selected;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer j75 = (Composer) composer;
        // The changed-flags value is derived from the constant 1 rather than from the changed
        // argument. invoke never reads that argument.
        int flags = Flags.updateChangedFlags(1);
        ComposableHelper.render(this.model, this.icon, this.label, this.onClick, this.enabled, this.arguments, this.slot, this.actions, this.selected, this.modifier, this.onConfirm, j75, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-entry lambda for a composable. It keeps every argument of one SampleMembers.render call and,
 * when invoked with a Composer, calls render again with the same values. The second argument is
 * unboxed as an Integer, but the flags passed on come from Flags.updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ScheduledTask2 implements SuspendFunction2 {

    public final Scope account;
    public final ItemList annotations;
    public final TaskConfig model;
    public final String backgroundColor;
    public final String borderColor;
    public final boolean enabled;
    public final Function0 flag;
    public final Function1 modifier;
    public final Modifier onClick;
    public final Function0 scope;
    public final Function1 uuid;

    /**
     * Parameters map to fields out of name order: value goes to modifier, and modifier (the
     * Modifier) goes to onClick. render takes the fields in stored order, so keep the constructor
     * and the render call aligned.
     */
    public ScheduledTask2(Scope account, ItemList annotations, TaskConfig model, String backgroundColor, String borderColor, boolean enabled, Function0 flag, Function1 uuid, Function1 value, Function0 scope, Modifier modifier, int flags) {
        this.account = account;
        this.annotations = annotations;
        this.model = model;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.flag = flag;
        this.uuid = uuid;
        this.modifier = value;
        this.scope = scope;
        this.onClick = modifier;
    }

    @Override
    public final Object invoke(Object topic, Object entitlement) {
        Composer composer = (Composer) topic;
        ((Integer) entitlement).intValue();
        int updatedFlags = Flags.updateChangedFlags(1);
        SampleMembers.render(this.account, this.annotations, this.model, this.backgroundColor, this.borderColor, this.enabled, this.flag, this.uuid, this.modifier, this.scope, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

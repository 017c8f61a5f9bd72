package unnamed;

import kotlin.Unit;

/**
 * Both kind branches do the same thing: call the action with the argument and return Unit.
 */
public final class PendingAction
        implements Dialog2 {

    public final int kind;
    public final Invokable action;
    public final Rarity argument;

    public PendingAction(Invokable action, Rarity argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The kind value does not change the behaviour.
        if (this.kind == 0) {
            Invokable invokable = this.action;
            Rarity arg0 = this.argument;
            invokable.invoke(arg0);
            return Unit.INSTANCE;
        }
        Invokable invokable = this.action;
        Rarity arg0 = this.argument;
        invokable.invoke(arg0);
        return Unit.INSTANCE;
    }
}

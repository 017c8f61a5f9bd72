/*
 * Zero-argument callback whose action is fixed at construction by an integer code. Most codes pass
 * a set value to the stored function, and one builds a transition instead. The single-argument
 * constructor uses code 13.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class StateMachineRunner implements Function0 {
    public final int state;
    public final Function1 completer;

    public StateMachineRunner(Function1 suspendAction6) {
        this.state = 13;
        this.completer = suspendAction6;
    }

    public StateMachineRunner(int i, Function1 suspendAction6) {
        this.state = i;
        this.completer = suspendAction6;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        Rarity rarity = Rarity.Common;
        Unit unit = Unit.INSTANCE;
        Function1 suspendAction6 = this.completer;
        // Codes 0, 10, 11 and 12 pass false, and code 1 passes true. Codes 2 to 4 pass null, and 5
        // to 7 pass the child, parent and no-phone owners. Codes 8 and 9 pass steps 1 and 0, and
        // 14 and any unlisted code pass Rarity.Common. Each of these returns Unit.
        switch (i) {
            case 0:
                suspendAction6.invoke(Boolean.FALSE);
                return unit;
            case 1:
                suspendAction6.invoke(Boolean.TRUE);
                return unit;
            case 2:
                suspendAction6.invoke(null);
                return unit;
            case 3:
                suspendAction6.invoke(null);
                return unit;
            case 4:
                suspendAction6.invoke(null);
                return unit;
            case 5:
                suspendAction6.accept(PhoneOwner.ChildPhone);
                return unit;
            case 6:
                suspendAction6.accept(PhoneOwner.ParentPhone);
                return unit;
            case 7:
                suspendAction6.accept(PhoneOwner.NoPhone);
                return unit;
            case 8:
                suspendAction6.accept(new ScreenStep(1));
                return unit;
            case 9:
                suspendAction6.accept(new ScreenStep(0));
                return unit;
            case 10:
                suspendAction6.invoke(Boolean.FALSE);
                return unit;
            case 11:
                suspendAction6.invoke(Boolean.FALSE);
                return unit;
            case 12:
                suspendAction6.invoke(Boolean.FALSE);
                return unit;
            case 13:
                // Code 13 never calls the function. It returns a settled StateTransition holding
                // the function, so the caller receives that object instead of Unit.
                return new StateTransition(TransitionState.Settled, suspendAction6);
            case 14:
                suspendAction6.accept(rarity);
                return unit;
            default:
                suspendAction6.accept(rarity);
                return unit;
        }
    }
}

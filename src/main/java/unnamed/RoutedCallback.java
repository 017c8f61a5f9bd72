/*
 * Casts its argument to tw4, touches the argument's a field so that a null there fails before the
 * call, then passes target's a value and the argument to the delegate's r method and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RoutedCallback
implements Function1 {
    public final Function2 delegate;
    public final qnb target;
    public final int caseIndex;

    public RoutedCallback(Function2 delegate, qnb target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        qnb target = this.target;
        Function2 delegate = this.delegate;
        // Both branches are identical, so caseIndex has no effect on the outcome.
        switch (caseIndex) {
            default: {
                tw4 argument = (tw4) value;
                argument.a.getClass();
                delegate.r(target.a, argument);
                break;
            }
            case 0: {
                tw4 argument = (tw4) value;
                argument.a.getClass();
                delegate.r(target.a, argument);
            }
        }
        return unit;
    }
}

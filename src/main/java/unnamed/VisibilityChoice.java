/*
 * Suspend lambda that combines two Booleans into one, with the rule chosen by variant. Variant 0
 * is true only when both are false, variant 2 gives their OR, and variant 3 or any unlisted value
 * gives their AND. Variant 1 throws IllegalStateException. invoke copies its two arguments into a
 * fresh instance bound to the given continuation and runs invokeSuspend on it at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

public final class VisibilityChoice extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    /**
     * isA and isB are set on the copy made by invoke, never on the receiver.
     */
    public boolean isA;

    public boolean isB;

    /**
     * Creates a variant 1 instance with arity 3 and no completion continuation.
     */
    public VisibilityChoice() {
        super(3, null);
        this.variant = 1;
    }

    public VisibilityChoice(int i, int variant, Continuation continuation) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch performs the same copy; only the variant given to the new instance differs,
        // and any unlisted variant becomes 3.
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                boolean first = bool.booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                VisibilityChoice choice = new VisibilityChoice(3, 0, (Continuation) obj3);
                choice.isA = first;
                choice.isB = second;
                // invokeSuspend receives Unit, so throwOnFailure passes and the Boolean is
                // returned directly without suspending.
                return choice.invokeSuspend(unit);
            case 1:
                boolean first2 = bool.booleanValue();
                boolean second2 = ((Boolean) obj2).booleanValue();
                VisibilityChoice choice2 = new VisibilityChoice(3, 1, (Continuation) obj3);
                choice2.isA = first2;
                choice2.isB = second2;
                return choice2.invokeSuspend(unit);
            case 2:
                boolean first3 = bool.booleanValue();
                boolean second3 = ((Boolean) obj2).booleanValue();
                VisibilityChoice choice3 = new VisibilityChoice(3, 2, (Continuation) obj3);
                choice3.isA = first3;
                choice3.isB = second3;
                return choice3.invokeSuspend(unit);
            default:
                boolean first4 = bool.booleanValue();
                boolean second4 = ((Boolean) obj2).booleanValue();
                VisibilityChoice choice4 = new VisibilityChoice(3, 3, (Continuation) obj3);
                choice4.isA = first4;
                choice4.isB = second4;
                return choice4.invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        boolean result = true;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Variant 0 acts as NOR: (false, false) gives true, and (true, false) gives false.
                if (this.isA || this.isB) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 1:
                // Kind 1 (the classroom choice) is set aside in VisibilityChoiceSetAside.java.
                throw new IllegalStateException("VisibilityChoice kind 1");
            case 2:
                ResultKt.throwOnFailure(obj);
                // For example, (false, true) gives true; only (false, false) gives false.
                return Boolean.valueOf(this.isA || this.isB);
            default:
                ResultKt.throwOnFailure(obj);
                // For example, (true, false) gives false; only (true, true) gives true.
                return Boolean.valueOf(this.isA && this.isB);
        }
    }
}

/*
 * Function3 adapter for composable content. Given a receiver, a Composer and an int of change
 * flags, it either runs the wrapped ComposableLambda with ArgMarker.INSTANCE or skips the group.
 * Both kind branches perform the same steps, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateInvoker implements Function3 {
    public final int kind;
    public final ComposableLambda action;

    public StateInvoker(ComposableLambda composeModifier, int i) {
        this.kind = i;
        this.action = composeModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda modifier = this.action;
        switch (this.kind) {
            case 0:
                Receiver content = (Receiver) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // A null receiver throws a NullPointerException before anything is composed.
                content.getClass();
                // (flags & 17) != 16 is false only when bit 16 is set and bit 1 is clear. Flags 16
                // lets the composer skip, while 0 or 17 forces execution, and the low bit goes in
                // as shouldExecute's second argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    modifier.invoke(ArgMarker.INSTANCE, composer, 0);
                } else {
                    // When execution is skipped, skipToGroupEnd keeps this group's earlier output
                    // in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Receiver content2 = (Receiver) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                content2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    modifier.invoke(ArgMarker.INSTANCE, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

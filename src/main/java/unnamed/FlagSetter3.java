/*
 * A no-argument callback that writes 0 or 1 into a Compose MutableIntState according to a variant
 * index fixed at construction, then returns Unit. Indices 0 to 3 and 7 to 9 write 0, while 4 to 6,
 * 10, 11 and any other value write 1.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class FlagSetter3 implements Function0 {
    /**
     * Set once by the creator and read on every invoke; for example, 8 makes invoke write 0 and 5
     * makes it write 1.
     */
    public final int stateIndex;
    public final MutableIntState target;

    public FlagSetter3(final MutableIntState target, final int n) {
        this.stateIndex = n;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int stateIndex = this.stateIndex;
        final Unit instance = Unit.INSTANCE;
        final MutableIntState target = this.target;
        switch (stateIndex) {
            // This branch covers every index outside 0..11, including negatives, and writes 1 just
            // as 10 and 11 do.
            default: {
                target.setIntValue(1);
                return instance;
            }
            // Each case below writes to the same target captured at construction, so repeated
            // calls for one instance always store the same value.
            case 11: {
                target.setIntValue(1);
                return instance;
            }
            case 10: {
                target.setIntValue(1);
                return instance;
            }
            case 9: {
                target.setIntValue(0);
                return instance;
            }
            case 8: {
                target.setIntValue(0);
                return instance;
            }
            case 7: {
                target.setIntValue(0);
                return instance;
            }
            case 6: {
                target.setIntValue(1);
                return instance;
            }
            case 5: {
                target.setIntValue(1);
                return instance;
            }
            case 4: {
                target.setIntValue(1);
                return instance;
            }
            case 3: {
                target.setIntValue(0);
                return instance;
            }
            case 2: {
                target.setIntValue(0);
                return instance;
            }
            case 1: {
                target.setIntValue(0);
                return instance;
            }
            case 0: {
                target.setIntValue(0);
                return instance;
            }
        }
    }
}

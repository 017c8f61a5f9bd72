/*
 * A no-argument function whose kind picks its action. Kind 0 returns the tracker's value as a
 * Throwable. Every other kind sets an integer Compose state held in that tracker to 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class FlagSetter2 implements Function0 {
    public final int kind;
    public final CallTracker tracker;

    public FlagSetter2(CallTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    /**
     * Kinds 2, 3, 4 and 8 set the state to 1. Kinds 1, 5, 6, 7 and any other value set it to 0.
     * All of these return Unit. Every kind except 0 casts tracker.value to MutableIntState and
     * fails with ClassCastException if it holds something else.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallTracker tracker = this.tracker;
        switch (kind) {
            case 0: return (Throwable) tracker.value;
            case 1: ((MutableIntState) tracker.value).setIntValue(0); return unit;
            case 2: ((MutableIntState) tracker.value).setIntValue(1); return unit;
            case 3: ((MutableIntState) tracker.value).setIntValue(1); return unit;
            case 4: ((MutableIntState) tracker.value).setIntValue(1); return unit;
            case 5: ((MutableIntState) tracker.value).setIntValue(0); return unit;
            case 6: ((MutableIntState) tracker.value).setIntValue(0); return unit;
            case 7: ((MutableIntState) tracker.value).setIntValue(0); return unit;
            case 8: ((MutableIntState) tracker.value).setIntValue(1); return unit;
            default: ((MutableIntState) tracker.value).setIntValue(0); return unit;
        }
    }
}

package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A navigation entry decorator's pop action: drops the saved state of a popped entry (kind 8, the parent welcome's). */
public final class SceneLambda implements Function1 {
    public final int kind;
    public final Object target;

    public SceneLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object key) {
        if (this.kind == 8) {
            ((SaveableStateHolder) this.target).removeState(key);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SceneLambda kind " + this.kind);
    }
}

/*
 * A value tied to a transition. Each read takes the transition's current segment and pushes keys
 * from keyFn and an animation target from targetFn into the host animation. It then returns the
 * host's value state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;


public final class LazyStateValue implements ValueSource {
    public final TransitionScope owner;
    public final TransitionAnimation host;
    public Function1 targetFn;
    public Function1 keyFn;

    public LazyStateValue(TransitionScope owner, TransitionAnimation host, Function1 targetFn, Function1 keyFn) {
        this.owner = owner;
        this.host = host;
        this.targetFn = targetFn;
        this.keyFn = keyFn;
    }

    /**
     * The target key is always computed first. While the transition is seeking, the initial key is
     * set together with the target, and value and params are ignored.
     */
    public final void update(StateSegment segment, Object value, AnimationParams params) {
        Object targetKey = this.keyFn.invoke(segment.targetState());
        if (this.owner.transition.isSeeking()) {
            Object initialKey = this.keyFn.invoke(segment.initialState());
            this.host.updateInitialAndTarget(initialKey, targetKey, (CallTarget2) this.targetFn.invoke(segment));
            return;
        }
        CallTarget2 nodeFactory = (CallTarget2) this.targetFn.invoke(segment);
        this.host.updateTarget(targetKey, nodeFactory, value, params);
    }

    @Override
    public final Object getValue() {
        StateSegment scopeBlock = this.owner.transition.currentSegment();
        // Reads pass null for value and params, so a read only refreshes the target from the
        // current segment.
        update(scopeBlock, null, null);
        return ((MutableState) this.host.valueState).getValue();
    }
}

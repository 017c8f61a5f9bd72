package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

/**
 * Compose's Animatable.animateTo called with the continuation, the initial velocity (its current velocity) and the
 * per-frame block left to their defaults (the call animate*AsState makes for each new target).
 */
public final class AnimationCalls {
    private AnimationCalls() {
    }

    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Continuation continuation) {
        return animatable.animateTo(target, spec, animatable.getVelocity(), null, continuation);
    }
}

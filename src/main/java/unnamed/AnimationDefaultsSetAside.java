package unnamed;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Map;
import androidx.compose.runtime.MutableState;

/*
 * AnimationDefaults's uncalled members fadeIn and fadeOut, set aside: this file stays out of the
 * build. AnimationDefaults is R8's merge of many small classes' static helpers; no file calls these members (grep of
 * "AnimationDefaults.fadeIn/fadeOut" over src and stubs, Java and Kotlin), and each needs more than small mends:
 * EnterAnimation, ExitAnimation and the other missing names of their bodies (compose-animation's fadeIn/fadeOut
 * copies; the real EnterExitTransitionKt serves any caller that returns). The lines are AnimationDefaults's own,
 * unchanged.
 */
final class AnimationDefaultsSetAside {
    private AnimationDefaultsSetAside() {
    }

    public static EnterAnimation fadeIn(FiniteAnimationSpec animationSpec, int mask) {
        // Bit 1 of mask means the caller used the default spec: a 400 ms tween starting at alpha
        // 0.
        FiniteAnimationSpec spec = (mask & 1) != 0 ? SegmentedShape.tween$default(0.0f, 400.0f, null, 5) : animationSpec;
        return new EnterAnimation(new TransitionSpecData(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    public static ExitAnimation fadeOut(FiniteAnimationSpec animationSpec, int mask) {
        FiniteAnimationSpec spec = (mask & 1) != 0 ? SegmentedShape.tween$default(0.0f, 400.0f, null, 5) : animationSpec;
        return new ExitAnimation(new TransitionSpecData(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }
}

/*
 * Holds default animation and inset values and a helper that keeps an AnimatorState in the
 * Composer's remembered slot. The helper rebuilds the state only when the current density, the
 * animator, the lambda or the spec has changed, or when nothing has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers2 {
    public static final AnimSpec DefaultAnimationSpec = AnimSpecs.create(0, 7, null);
    public static final ConfigValue DefaultInsets = new ConfigValue(3);
    public static final int DEFAULT_SIZE;

    static {
        RuntimeInit.ensure();
        DEFAULT_SIZE = 8;
    }

    public static AnimatorState rememberDefaultSpec(Animator2 animator, Function1 lambda, Resolver function1, Composer composer, int flags, int i2) {
        // Bit 4 of i2 marks the spec argument as omitted, and DefaultAnimationSpec is used in its
        // place.
        if ((i2 & 4) != 0) {
            function1 = DefaultAnimationSpec;
        }
        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
        boolean result = composer.changed(density);
        // The low bits of flags tell whether an argument is already known to be unchanged
        boolean condition = (flags & 14 ^ 6) > 4 && composer.changed(animator) || (flags & 6) == 4;
        // The same scheme applies to lambda in bits 4 to 6: a value of 32 counts as changed, 48 or
        // 16 counts as unchanged without asking, and 0 asks composer.changed.
        boolean condition1 = (flags & 112 ^ 48) > 32 && composer.changed(lambda) || (flags & 48) == 32;
        // Non-short-circuit | makes the final changed call run every time, so the composer sees
        // the same sequence of changed calls on every pass.
        boolean var13 = condition | result | condition1 | composer.changed(function1);
        Object result2 = composer.rememberedValue();
        // A new state is built when any input changed, or when the slot still holds the
        // Empty.defaultSpacing marker instead of a remembered value.
        if (var13 || result2 == Empty.defaultSpacing) {
            DensityBoundAction densityAction = new DensityBoundAction(1, density);
            AnimatorCallback callback = new AnimatorCallback(animator, lambda, 5, densityAction);
            result2 = new AnimatorState(callback, AnimatorDefaults.DEFAULT, function1);
            composer.updateRememberedValue(result2);
        }
        return (AnimatorState) result2;
    }
}

/*
 * Holds animation defaults built once in the static initializer, and a composable, reportChange,
 * that watches a StateTransition. reportChange keeps two remembered slots across recompositions:
 * the running flag seen last time, and the target seen last time. It reads the transition's
 * running and target states on each executed pass.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public abstract class AnimationDefaults {
    public static final ColorTransition colorTransition;
    public static final SpringSpec alphaSpec;
    public static final SpringSpec offsetSpec;
    public static final SpringSpec colorSpec;
    public static final SpringSpec intSpec;

    static {
        ValueConverter first = ValueConverter.FLOAT_PAIR_CONVERTER;
        ValueConverter second = ValueConverter.OFFSET_CONVERTER;
        colorTransition = new ColorTransition(first, second);
        // alphaSpec and offsetSpec come from identical calls with the same 0 and 400 arguments, so
        // they behave alike. colorSpec and intSpec instead pass a boxed offset and a boxed size
        // built from the same packed long.
        alphaSpec = SegmentedShape.tween$default(0.0f, 400.0f, null, 5);
        offsetSpec = SegmentedShape.tween$default(0.0f, 400.0f, null, 5);
        Map map = SharedMaps.DEFAULT;
        colorSpec = SegmentedShape.tween$default(0.0f, 400.0f, IntPacking.boxOffset(4294967297L), 1);
        intSpec = SegmentedShape.tween$default(0.0f, 400.0f, IntPacking.boxSize(4294967297L), 1);
    }

    /**
     * Calls message once for each target change (the first target included) that happens while
     * nothing is animating.
     */
    public static final void reportChange(StateTransition $this$log, Action message, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1186853286);
        int dirty;
        // If the caller left these bits unset, the composer is asked, and 4 (changed) or 2
        // (unchanged) is recorded for the transition. Bits 32 and 16 do the same for message.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed($this$log) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changedInstance(message) ? 32 : 16;
        }
        // When both arguments are marked unchanged, dirty & 0x13 is 18, the first argument is
        // false, and the composer may skip the body. For example, changed 0 with nothing changed
        // gives dirty 2 | 16 = 18.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MutableState runningState = $this$log.runningState;
            MutableState targetState = $this$log.targetState;
            boolean animating = ((ObservableValue) runningState).getValue() != null;
            Object current = $this$log.stateHolder.currentValue();
            ObservableValue target = (ObservableValue) targetState;
            // Remembered slots come back by position, so the boolean array must be asked for
            // before the target array. Swapping them would cast the wrong object.
            Object rememberedFlags = $composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedFlags == empty) {
                rememberedFlags = new boolean[]{animating};
                $composer.updateRememberedValue(rememberedFlags);
            }
            boolean[] wasAnimating = (boolean[]) rememberedFlags;
            Object rememberedTarget = $composer.rememberedValue();
            if (rememberedTarget == empty) {
                rememberedTarget = new Object[1];
                $composer.updateRememberedValue(rememberedTarget);
            }
            Object[] lastTarget = (Object[]) rememberedTarget;
            // report once per target change when the transition is idle
            if (!ErrorHandler.isEqual(lastTarget[0], target.getValue())) {
                // Both this pass and the previous one must be idle. A target change seen during or
                // just after an animation is recorded without being reported.
                if (!animating && !wasAnimating[0]) {
                    message.invoke();
                }
                lastTarget[0] = target.getValue();
            }
            wasAnimating[0] = animating;
        } else {
            $composer.skipToGroupEnd();
        }
        // Registers a restart with the same arguments, so the composer can rerun just this
        // function.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReportChangeRestart($this$log, message, $changed));
        }
    }

}

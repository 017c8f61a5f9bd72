package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/*
 * ValueConverter's set-aside kind 13 (DRAW_CONVERTER, its former default branch). This file stays
 * out of the build. Nothing outside ValueConverter uses kind 13: DRAW_CONVERTER is made only by
 * ValueConverter's own static initializer and read by no file (grep of "ValueConverter" and
 * "DRAW_CONVERTER" over src and stubs). It needs more than small mends: ColorStop.lineColor, a
 * line colour that ColorStop.kt lacks and nothing shows. The lines below are ValueConverter's own
 * invoke branch, unchanged; ValueConverter throws for this kind.
 *
 * Kind 11 (SPACE_CONVERTER), set aside: made only by ValueConverter's own static
 * initializer and read by no file (grep of "SPACE_CONVERTER" and "ValueConverter(1, 11)"). It needs
 * AnimationDefaults, and AnimationDefaults needs more than small mends: its reportChange takes the
 * missing StateTransition (runningState, targetState, stateHolder: nothing shows the class) and casts
 * to ObservableValue, a Kotlin typealias Java can't name. ValueConverter throws for this kind too.
 */
final class ValueConverterSetAside {
    private ValueConverterSetAside() {
    }

    // Kind 11's set-aside branch of public final Object invoke(Object typeArg).
    static Object setAside11(Object value) {
            {
                Transition.Segment target = (Transition.Segment) value;
                return AnimationDefaults.colorSpec;
            }
    }

    // The set-aside branch of public final Object invoke(Object typeArg).
    static Object setAside13(Object value, kotlin.Unit unit) {
            {
                // Passes 126 as the defaults mask for drawLineDefaults.
                int i = 126;
                CanvasHelpers.drawLineDefaults((DrawScope) value, ColorStop.lineColor, 0L, 0f, i);
                return unit;
            }
    }
}

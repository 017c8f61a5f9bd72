package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/*
 * ValueConverter's set-aside kind 13 (DRAW_CONVERTER, its former default branch). This file stays
 * out of the build. Nothing outside ValueConverter uses kind 13: DRAW_CONVERTER is made only by
 * ValueConverter's own static initializer and read by no file (grep of "ValueConverter" and
 * "DRAW_CONVERTER" over src and stubs). It needs more than small mends: ColorStop.lineColor, a
 * line colour that ColorStop.kt lacks and nothing shows. The lines below are ValueConverter's own
 * invoke branch, unchanged; ValueConverter throws for this kind.
 */
final class ValueConverterSetAside {
    private ValueConverterSetAside() {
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

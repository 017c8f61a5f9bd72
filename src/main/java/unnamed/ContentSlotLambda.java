/*
 * A three-argument function whose behavior is picked by kind. Kind 0 is composable content inside
 * a column: it renders target as padded text and, when enabled, a progress bar centered in the
 * column and tinted with the theme's tertiary color. Any other kind is a measure block: it
 * measures the child with the given constraints, reports the child's own width and height, and
 * places it through a PlacementLambda built from target as a State and from enabled.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class ContentSlotLambda implements Function3 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ContentSlotLambda(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.target;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                // The low bits of changed say whether columnScope changed. When the caller left
                // them unset, the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(columnScope) ? 4 : 2;
                }
                // The body is skipped only when (changed & 19) equals 18, meaning the scope is
                // reported unchanged and bit 1 does not force a run. Otherwise it executes.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Text.render(text, ParamsKt.padding(modifier, 32.0F, 0.0F, 2), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                            false, 0, 0, null, null, composer, 48, 0, 261116);
                    if (this.enabled) {
                        // Each branch has its own replace group key, so toggling enabled swaps the
                        // progress bar's slots instead of mixing them with the empty branch.
                        composer.startReplaceGroup(701983042);
                        Modifier alignedModifier = columnScope.align(modifier, DimensionTokens.HORIZONTAL_CENTER);
                        ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
                        List list = ContentColor.VALUES;
                        colors.getClass();
                        ProgressBar.show(0, 4, ThemeColorReads.tertiary(colors), composer, alignedModifier);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(702171398);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            default: {
                State state = (State) this.target;
                MeasureScope factory = (MeasureScope) p1;
                Placeable placeable = MeasureCalls.measure((Measurable) p2, ConstraintsUtils.packed((androidx.compose.ui.unit.Constraints) p3));
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                PlacementLambda placement = new PlacementLambda(state, this.enabled, placeable, 1);
                // EmptyMap passes no alignment lines, and the layout takes the measured child's
                // exact size.
                return factory.layout(width, height, EmptyMap.INSTANCE, placement);
            }
        }
    }
}

/*
 * Keeps every argument of one indicator call so Compose can replay it. The fields are set once in
 * the constructor. invoke passes them back to ComposeUi.indicator in the same order, with the
 * composer placed between content and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ComposeUi.indicator: when its recompose scope is invalidated, Compose calls it
 * and it runs the same composable again with the arguments it captured, its changed flags marked
 * as forced (updateChangedFlags(changed | 1)).
 */
public final class IndicatorScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final float radius;
    public final float strokeWidth;
    public final int trackColor;
    /**
     * This is the changed bitmask from the original call. For example, a captured 6 is sent as
     * updateChangedFlags(7).
     */
    public final int changed;
    public final long color;
    public final long contentColor;
    public final ComposeLambda textStyle;
    public final Function2 state;
    public final Lambda3 content;
    public final Modifier modifier;
    public final ScrollTracker scrollState;

    public IndicatorScope(float radius, float strokeWidth, int trackColor, int changed, long color, long contentColor, ComposeLambda textStyle, Function2 state, Lambda3 content, Modifier modifier, ScrollTracker scrollState) {
        // The 2 is the lambda's arity, matching the Composer and Integer that Function2 receives.
        super(2);
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.changed = changed;
        this.color = color;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.scrollState = scrollState;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUi.indicator(radius, strokeWidth, trackColor, RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, contentColor, textStyle, state, content, composer, modifier, scrollState);
        return Unit.INSTANCE;
    }
}

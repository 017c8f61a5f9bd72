package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeUtils.showStyledText: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class StyledTextRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final long firstColor;
    public final long secondColor;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public StyledTextRestart(String text, long firstColor, long secondColor, Function0 onClick, int changed, int defaults) {
        super(2);
        this.text = text;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.showStyledText(text, firstColor, secondColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QuizItemView.renderBadge: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class BadgeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Painter item;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public BadgeRestart(Painter item, Modifier modifier, long color, int changed) {
        super(2);
        this.item = item;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizItemView.renderBadge(item, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

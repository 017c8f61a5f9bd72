package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda of QuizItemView.renderDetailRow: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DetailRowRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Painter item;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final int changed;

    public DetailRowRestart(Painter item, Modifier modifier, Alignment alignment, ContentScale contentScale, int changed) {
        super(2);
        this.item = item;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QuizItemView.renderDetailRow(item, modifier, alignment, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

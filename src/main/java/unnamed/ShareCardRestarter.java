package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of ContactShareUtils.ShareCard: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShareCardRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final State content;
    public final Brush brush;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public ShareCardRestarter(String title, String subtitle, State content, Brush brush, long color, Modifier modifier, int changed) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.brush = brush;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ContactShareUtils.ShareCard(title, subtitle, content, brush, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

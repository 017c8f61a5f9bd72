package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of DialogContent.renderContent: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DialogContentRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DialogContent owner;
    public final String title;
    public final ImageVector icon;
    public final long color;
    public final Function0 onDismiss;
    public final boolean dismissible;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public DialogContentRestarter(DialogContent owner, String title, ImageVector icon, long color, Function0 onDismiss, boolean dismissible, Function2 content, int changed, int defaults) {
        super(2);
        this.owner = owner;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        owner.renderContent(title, icon, color, onDismiss, dismissible, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ComposeUtils3.showAvatar: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShowAvatarBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State resource;
    public final PrivacyMode displayMode;
    public final boolean showBadge;
    public final boolean highlighted;
    public final int changed;

    public ShowAvatarBlock(State resource, PrivacyMode displayMode, boolean showBadge, boolean highlighted, int changed) {
        super(2);
        this.resource = resource;
        this.displayMode = displayMode;
        this.showBadge = showBadge;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils3.showAvatar(resource, displayMode, showBadge, highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

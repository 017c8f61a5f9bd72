package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of MemberCardIcons.showAvatarBadge: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AvatarBadgeBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long j;
    public final long j2;
    public final Function3 suspendFunction3;
    public final int changed;

    public AvatarBadgeBlock(Modifier modifier, long j, long j2, Function3 suspendFunction3, int changed) {
        super(2);
        this.modifier = modifier;
        this.j = j;
        this.j2 = j2;
        this.suspendFunction3 = suspendFunction3;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MemberCardIcons.showAvatarBadge(modifier, j, j2, suspendFunction3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ChatUtils.ContactPhoto: when its recompose scope is invalidated, Compose calls
 * it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ContactPhotoRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String dataUri;
    public final Modifier modifier2;
    public final Function0 callback2;
    public final Function0 callback22;
    public final long j;
    public final int changed;

    public ContactPhotoRestarter(String dataUri, Modifier modifier2, Function0 callback2, Function0 callback22, long j, int changed) {
        super(2);
        this.dataUri = dataUri;
        this.modifier2 = modifier2;
        this.callback2 = callback2;
        this.callback22 = callback22;
        this.j = j;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChatUtils.ContactPhoto(dataUri, modifier2, callback2, callback22, j, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of UriUtils2.classroomsJoinSection: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class JoinSectionRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList itemList;
    public final ScreenContentLambda5 screenContentLambda5;
    public final kotlin.jvm.functions.Function2 suspendFunction2;
    public final Function0 callback2;
    public final Modifier modifier;
    public final int changed;

    public JoinSectionRestartLambda(ItemList itemList, ScreenContentLambda5 screenContentLambda5, kotlin.jvm.functions.Function2 suspendFunction2, Function0 callback2, Modifier modifier, int changed) {
        super(2);
        this.itemList = itemList;
        this.screenContentLambda5 = screenContentLambda5;
        this.suspendFunction2 = suspendFunction2;
        this.callback2 = callback2;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UriUtils2.classroomsJoinSection(itemList, screenContentLambda5, suspendFunction2, callback2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

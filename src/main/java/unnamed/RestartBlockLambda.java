package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of UriUtils2.schoolPickerCityHeader: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RestartBlockLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int caseId;
    public final ItemList itemList;
    public final Function1 onSelect;
    public final Modifier modifier;

    public RestartBlockLambda(int changed, int caseId, ItemList itemList, Function1 onSelect, Modifier modifier) {
        super(2);
        this.changed = changed;
        this.caseId = caseId;
        this.itemList = itemList;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UriUtils2.schoolPickerCityHeader(itemList, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of StoreComposables.showPackItems: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PackItemsRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final Gender gender;
    public final ItemList itemList;
    public final Catalog2 labels;
    public final Function1 type;
    public final Function1 dialog;
    public final Modifier modifier;
    public final int changed;

    public PackItemsRestarter(String name, Gender gender, ItemList itemList, Catalog2 labels, Function1 type, Function1 dialog, Modifier modifier, int changed) {
        super(2);
        this.name = name;
        this.gender = gender;
        this.itemList = itemList;
        this.labels = labels;
        this.type = type;
        this.dialog = dialog;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        StoreComposables.showPackItems(name, gender, itemList, labels, type, dialog, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

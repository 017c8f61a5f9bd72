/*
 * Captures every argument of one showStoreContent call so Compose can replay that call when its
 * recompose scope is invalidated; the constructor stores the arguments, and invoke passes them
 * back unchanged together with the composer that Compose supplies at replay time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of StoreComposables.showStoreContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class StoreContentRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String layoutId;
    public final Gender gender;
    public final ItemList pack;
    public final Catalog2 labels;
    public final Function0 onAction;
    public final Function1 type;
    public final Function1 dialog;
    public final Function0 callback;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed back exactly as captured, so the default-argument bitmask is the same on every replay
     * as on the first call.
     */
    public final int defaults;

    public StoreContentRestarter(String layoutId, Gender gender, ItemList pack, Catalog2 labels, Function0 onAction, Function1 type, Function1 dialog, Function0 callback, Modifier modifier, int changed, int defaults) {
        // 2 is the arity, matching the two parameters of Function2.
        super(2);
        this.layoutId = layoutId;
        this.gender = gender;
        this.pack = pack;
        this.labels = labels;
        this.onAction = onAction;
        this.type = type;
        this.dialog = dialog;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        StoreComposables.showStoreContent(layoutId, gender, pack, labels, onAction, type, dialog, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of ComposeUtils3.showAvatarRow: when its recompose scope is invalidated, Compose
 * calls it and it runs the same composable again with the arguments it captured, its changed flags
 * marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ShowAvatarRowBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList items;
    public final Function3 resolver;
    public final int count;
    public final boolean highlighted;
    public final PrivacyMode displayMode;
    public final int changed;

    public ShowAvatarRowBlock(ItemList items, Function3 resolver, int count, boolean highlighted, PrivacyMode displayMode, int changed) {
        super(2);
        this.items = items;
        this.resolver = resolver;
        this.count = count;
        this.highlighted = highlighted;
        this.displayMode = displayMode;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils3.showAvatarRow(items, resolver, count, highlighted, displayMode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

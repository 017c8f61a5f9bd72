package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of CountryPickerComponents.countrySheet: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CountryPickerSheetScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final ItemList countries;
    public final boolean showSearch;
    public final int changed;

    public CountryPickerSheetScope(Function1 onSelect, Function0 onDismiss, ItemList countries, boolean showSearch, int changed) {
        super(2);
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.countries = countries;
        this.showSearch = showSearch;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CountryPickerComponents.countrySheet(onSelect, onDismiss, countries, showSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

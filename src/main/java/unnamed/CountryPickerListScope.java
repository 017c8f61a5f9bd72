package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of CountryPickerComponents.countryList: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class CountryPickerListScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList countries;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean showSearch;
    public final int changed;
    public final int defaults;

    public CountryPickerListScope(ItemList countries, Function1 onSelect, Modifier modifier, boolean showSearch, int changed, int defaults) {
        super(2);
        this.countries = countries;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.showSearch = showSearch;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CountryPickerComponents.countryList(countries, onSelect, modifier, showSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

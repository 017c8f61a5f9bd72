/*
 * Captures the country selector's inputs so the selector can be drawn later as a two-argument
 * composable lambda. Each call redraws it from the captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.garvivel.phonenumbers.Region;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** The school picker's country selector (the search field's leading slot); disabled while a search runs. */
public final class RegionSelectorContent implements Function2 {
    public final boolean loading;
    public final ItemList regions;
    public final Region selected;
    public final Function1 onSelect;
    public final ItemList countries;

    public RegionSelectorContent(boolean loading, ItemList regions, Region selected, Function1 onSelect, ItemList countries) {
        this.loading = loading;
        this.regions = regions;
        this.selected = selected;
        this.onSelect = onSelect;
        this.countries = countries;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Enabled is !loading. Countries comes before onSelect here, the opposite of the
        // constructor order, and the incoming changed value is dropped in favour of 0.
        SchoolPickerParts.regionSelector(!this.loading, this.regions, this.selected, this.countries, this.onSelect, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

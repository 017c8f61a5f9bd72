package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

/** The school picker's list rows: the cities found; a pick (while no search runs) goes to onPick. */
public final class SchoolListContent implements Function1 {
    public final ItemList cities;
    public final boolean loading;
    public final Function1 onPick;

    public SchoolListContent(ItemList cities, boolean loading, Function1 onPick) {
        this.cities = cities;
        this.loading = loading;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object scope) {
        SchoolPickerParts.cityRows((LazyListScope) scope, this.cities, !this.loading, this.onPick);
        return kotlin.Unit.INSTANCE;
    }
}

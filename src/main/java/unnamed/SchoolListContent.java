package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** The school picker's list rows: the cities found; a pick (while no search runs) goes to onPick. */
public final class SchoolListContent implements SuspendAction6 {
    public final ItemList cities;
    public final boolean loading;
    public final SuspendAction6 onPick;

    public SchoolListContent(ItemList cities, boolean loading, SuspendAction6 onPick) {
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

/*
 * Adapts the search field's trailing slot to a two-argument Compose content lambda: each call
 * hands the three captured values and the supplied composer to SchoolPickerParts.searchTrailing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The school picker's search field end: progress while a search runs, else the search button. */
public final class SearchTrailingContent implements Function2 {
    public final boolean loading;
    public final SoftwareKeyboardController keyboard;
    public final Function0 onSearch;

    public SearchTrailingContent(boolean loading, SoftwareKeyboardController keyboard, Function0 onSearch) {
        this.loading = loading;
        this.keyboard = keyboard;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is dropped for 0, so searchTrailing gets no hint of which
        // arguments changed.
        SchoolPickerParts.searchTrailing(this.loading, this.keyboard, this.onSearch, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles the country picked in the school picker. It stores the country in the shared selection
 * state and then reruns the city search, using the search field's current text and that country's
 * id. The activity, field and state are captured at construction, and invoke does the work.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function1;

/** Kind 7: a country picked in the school picker becomes its selection, and the text typed is searched again in it. */
public final class DialogLambda implements Function1 {
    public final SchoolPickerActivity activity;
    public final TextFieldState searchField;
    public final MutableState selection;
    public final int kind;

    public DialogLambda(SchoolPickerActivity activity, TextFieldState searchField, MutableState selection, int kind) {
        this.activity = activity;
        this.searchField = searchField;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object country) {
        // Only kind 7 is handled, and any other kind throws at once.
        if (this.kind != 7) {
            throw new IllegalStateException("DialogLambda kind " + this.kind);
        }
        // The selection is stored before the search starts, so it already holds the new country
        // when searchCities runs.
        this.selection.setValue(country);
        // The argument must be an ApiCountry, or the cast throws.
        this.activity.searchCities(this.searchField.getText(), new CityRequest(((ApiCountry) country).id));
        return kotlin.Unit.INSTANCE;
    }
}

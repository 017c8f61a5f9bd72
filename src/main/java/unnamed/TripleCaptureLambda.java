/*
 * Captures an activity, a search field's state and a selection state, and reads both states only
 * when invoked, so each call searches with the values current at that moment.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function0;

/** Kind 7: the school picker's search: the text typed, in the selected country. */
public final class TripleCaptureLambda implements Function0 {
    public final SchoolPickerActivity activity;
    public final TextFieldState searchField;
    public final int kind;
    public final MutableState selection;

    public TripleCaptureLambda(SchoolPickerActivity activity, TextFieldState searchField, int kind, MutableState selection) {
        this.activity = activity;
        this.searchField = searchField;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 7) {
            throw new IllegalStateException("TripleCaptureLambda kind " + this.kind);
        }
        // The selection must hold an ApiCountry when this runs; its id goes into the CityRequest,
        // and the field's text is read now, not at construction.
        this.activity.searchCities(this.searchField.getText(), new CityRequest(((ApiCountry) this.selection.getValue()).id));
        return kotlin.Unit.INSTANCE;
    }
}

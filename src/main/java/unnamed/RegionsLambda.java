/*
 * Only kind 12 is accepted. invoke replaces the cities state with a new ItemList(0), then returns
 * whatever SchoolErrorLambda(activity, 2) gives for the same response.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function1;

/** Kind 12: a failed city search empties the school picker's list and shows the error. */
public final class RegionsLambda implements Function1 {
    public final int kind;
    public final SchoolPickerActivity activity;
    public final MutableState cities;

    public RegionsLambda(int kind, SchoolPickerActivity activity, MutableState cities) {
        this.kind = kind;
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public final Object invoke(Object response) {
        // Any other kind fails at once, with the kind in the message.
        if (this.kind != 12) {
            throw new IllegalStateException("RegionsLambda kind " + this.kind);
        }
        // The list is cleared before the error handler runs, so the list is already empty when
        // that handler acts.
        this.cities.setValue(new ItemList(0));
        return new SchoolErrorLambda(this.activity, 2).invoke(response);
    }
}

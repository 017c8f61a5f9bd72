/*
 * Wraps one of several actions on a school picker activity as a no-argument function, selected by
 * the action code given at construction.
 */
package unnamed;

import android.content.Intent;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function0;

public final class SchoolPickerAction implements Function0
{
    public final int action;
    public final SchoolPickerActivity activity;

    public SchoolPickerAction(final SchoolPickerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final SchoolPickerActivity activity = this.activity;
        // 0 ends the activity with a generic error result; 1 to 3 hand the view model lazy its
        // factory, store and creation extras.
        switch (action) {
            case 0: {
                // Result code 0 is Activity.RESULT_CANCELED, and the message extra carries the
                // localized generic error text back to the caller.
                activity.setResult(0, new Intent().putExtra("message", activity.getString(R.string.wserror_generic)));
                activity.finish();
                return UnitValue.INSTANCE;
            }
            case 1: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                return activity.getViewModelStore();
            }
            // Every code other than 0, 1 or 2 lands here, not only 3.
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}

/*
 * Function1 whose invoke receives the response of a failed school search and passes it to the
 * error snackbar of the activity captured when the lambda was built.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import kotlin.jvm.functions.Function1;

/** Kind 2: a failed school search shows its error on the school picker (the server's message, else the generic one). */
public final class SchoolErrorLambda implements Function1 {
    public final SchoolPickerActivity activity;
    public final int kind;

    public SchoolErrorLambda(SchoolPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        // Only kind 2 is handled; any other kind throws before the activity is touched.
        if (this.kind != 2) {
            throw new IllegalStateException("SchoolErrorLambda kind " + this.kind);
        }
        // instanceof is false for null, so a null response also falls through to the generic
        // string.
        if (response instanceof ResponseWrapperResult) {
            this.activity.getErrorSnackbar().showErrorFrom((ResponseWrapperResult) response);
        } else {
            this.activity.getErrorSnackbar().showErrorRes(R.string.wserror_generic);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// SchoolPickerComposable's set-aside kind: the former default branch (kinds above 1), the school
// picker's submit-error callback (a result and its argument). This file stays out of the build.
//
// Nothing creates that kind: SchoolPickerActivity creates kind 1, which creates kind 0. The school
// picker's screen (ScreenContentLambda5 kind 19, in the build) hands a failed
// submit to SchoolErrorLambda(activity, 2), which shows the error; this kind may be that callback
// under R8's merge, but it needs SchoolPickerViewModel.submit(ResponseWrapperResult), whose content
// nothing shows.
// The lines below are SchoolPickerComposable.invoke's branch for that kind as the class had it.

package unnamed;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

final class SchoolPickerComposableSetAside {
    private SchoolPickerComposableSetAside() {
    }

    static Object invokeDefault(SchoolPickerComposable self, Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SchoolPickerActivity activity = self.activity;
        switch (self.kind) {
            default:
                // Any kind other than 0 or 1 lands here, so the arguments are a result and an
                // argument rather than a composer and flags.
                ResponseWrapperResult result = (ResponseWrapperResult) p1;
                Argument argument = (Argument) p2;
                // These calls throw on null before anything is submitted.
                result.getClass();
                argument.getClass();
                activity.getViewModel().submit(result);
                return unit;
        }
    }
}

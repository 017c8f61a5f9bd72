/*
 * Handles the outcome of a child-profile edit in one of two ways, chosen by kind. Kind 0 treats
 * the value as an update response: it shows a success message on the parent fragment's snackbar
 * provider and then navigates up. Any other kind treats the value as a failed result and shows its
 * error on the fragment's own provider.
 */
package unnamed;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildDetailEditCallback implements Function1 {
    public final int kind;
    public final ChildDetailEditFragment fragment;

    public ChildDetailEditCallback(ChildDetailEditFragment childDetailEditFragment, int i) {
        this.kind = i;
        this.fragment = childDetailEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.Fragment currentFragment = this.fragment;
        switch (this.kind) {
            case 0:
                UserUpdateResponse userUpdateResponse = (UserUpdateResponse) obj;
                androidx.fragment.app.Fragment parentFragment = currentFragment.parentFragment;
                // With no parent fragment or no provider, the success message is skipped, but
                // navigation up still happens.
                if (parentFragment != null) {
                    ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(parentFragment);
                    if (findSnackbarProvider != null) {
                        ErrorSnackbar.showSuccess(findSnackbarProvider, R.string.parent_child_profile_update_success);
                    }
                }
                Group2.navigateUp(currentFragment);
                return unit;
            default:
                ResponseWrapperResult responseWrapperResult = (ResponseWrapperResult) obj;
                ErrorSnackbar findSnackbarProvider2 = MediaUtils2.findSnackbarProvider(currentFragment);
                // A missing provider means the error is silently not shown.
                if (findSnackbarProvider2 != null) {
                    findSnackbarProvider2.showErrorFrom(responseWrapperResult);
                }
                return unit;
        }
    }
}

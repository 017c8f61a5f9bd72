/*
 * Reacts to a result on the new-parent screen, with the branch chosen by the kind given at
 * construction. Kind 0 shows a success snackbar through the parent fragment's provider and then
 * finishes this fragment. Any other kind treats the argument as a response result and shows its
 * error through this fragment's own provider. Both paths return Unit, and a missing provider or
 * parent just skips the message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;

public final class FragmentAction implements ValueCallback {
    public final int kind;
    public final NewParentFragment fragment;

    public FragmentAction(NewParentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The success message goes to the parent, as this fragment is finished right after
                    Fragment parent = fragment.mParentFragment;
                    if (parent != null) {
                        ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(parent);
                        if (snackbar != null) {
                            ErrorSnackbar.showSuccess(snackbar, R.string.parent_child_parents_new_success);
                        }
                    }
                    Group2.finish(fragment);
                    return unit;
                }
            default:
                {
                    // The cast means any non-zero kind must be handed a ResponseWrapperResult.
                    ResponseWrapperResult result = (ResponseWrapperResult) it;
                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(fragment);
                    if (snackbar != null) {
                        snackbar.showErrorFrom(result);
                    }
                    return unit;
                }
        }
    }
}

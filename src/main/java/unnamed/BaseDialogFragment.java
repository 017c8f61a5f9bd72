/*
 * Dialog fragment whose dialog is by default an AppCompatDialog with the fragment's theme;
 * setupDialog handles the style code itself for such dialogs and defers any other dialog to the
 * base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, i);
            return;
        }
        AppCompatDialog themedDialog = (AppCompatDialog) dialog;
        // Codes 1 and 2 only request window feature 1, code 3 first adds window flags 24 and then
        // makes the same request, and any other code changes nothing.
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            // not focusable and not touchable
            dialog.getWindow().addFlags(24);
        }
        themedDialog.supportRequestWindowFeature(1);
    }
}

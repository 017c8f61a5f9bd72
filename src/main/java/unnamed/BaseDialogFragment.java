package unnamed;

import android.app.Dialog;

public class BaseDialogFragment extends DialogFragmentBase {

    @Override
    public Dialog onCreateDialog() {
        return new ThemedDialog(getContext(), getTheme());
    }

    /**
     * Styles 1 and 2 only set the delegate state. Style 3 also adds window flags first. Any other
     * style leaves a ThemedDialog untouched.
     */
    @Override
    public final void setupDialog(Dialog dialog, int i) {
        // Dialogs not built by onCreateDialog get the default setup.
        if (!(dialog instanceof ThemedDialog)) {
            super.setupDialog(dialog, i);
            return;
        }
        ThemedDialog themedDialog = (ThemedDialog) dialog;
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            // not focusable and not touchable
            dialog.getWindow().addFlags(24);
        }
        themedDialog.getDelegate().setState(1);
    }
}

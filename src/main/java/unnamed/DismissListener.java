/*
 * Cancel listener that forwards to its ChildFragment's onCancel, passing the fragment's own dialog
 * rather than the interface it received; when the fragment has no dialog, the cancel is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener
implements DialogInterface.OnCancelListener {
    public final ChildFragment fragment;

    public DismissListener(ChildFragment childFragment) {
        this.fragment = childFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ChildFragment childFragment = this.fragment;
        Dialog dialog = childFragment.dialog;
        if (dialog != null) {
            childFragment.onCancel(dialog);
        }
    }
}

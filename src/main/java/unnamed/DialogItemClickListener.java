/*
 * Item click listener for an alert dialog's list: it passes the clicked position and the dialog to
 * the controller's listener, then dismisses the dialog unless the controller's keepOpen flag is
 * set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final ClickController controller;
    public final AlertDialogHelper dialog;

    public DialogItemClickListener(ClickController clickController, AlertDialogHelper alertDialogHelper) {
        this.controller = clickController;
        this.dialog = alertDialogHelper;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ClickController clickController = this.controller;
        ((DialogInterface.OnClickListener) clickController.listener).onClick(this.dialog.dialog, i);
        if (clickController.keepOpen) {
            return;
        }
        this.dialog.dialog.dismiss();
    }
}

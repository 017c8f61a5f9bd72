/*
 * Inflates the core alert dialog layout and wraps its root and five child views. inflate builds
 * the view tree without attaching it, adds it to the parent if asked, then hands it to bind. bind
 * looks each child up by id and builds the binding only when all five are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

/**
 * View binding over R.layout.core_alert_dialog: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class CoreAlertDialogBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with any other root type fails there
     * with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final DialogButtonsLayout dialogButtons;
    public final FrameLayout dialogExtra;
    public final ImageView dialogIcon;
    public final TextView dialogMessage;
    public final TextView dialogTitle;

    public CoreAlertDialogBinding(ConstraintLayout rootView, DialogButtonsLayout dialogButtons, FrameLayout dialogExtra, ImageView dialogIcon, TextView dialogMessage, TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtons = dialogButtons;
        this.dialogExtra = dialogExtra;
        this.dialogIcon = dialogIcon;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays unattached.
     */
    public static CoreAlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoreAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the root itself rather than the parent, while
        // still using the parent for layout params. The root is then added by hand below.
        View root = inflater.inflate(R.layout.core_alert_dialog, parent, false);
        // A null parent with attachToParent true fails at addView, so a parent is required when
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static CoreAlertDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Lookups run in field order, and this order decides which id is reported. If dialog_icon
        // and dialog_title are both missing, dialog_icon is named.
        missingId: {
            id = R.id.dialog_buttons;
            DialogButtonsLayout dialogButtons = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtons == null) {
                break missingId;
            }
            id = R.id.dialog_extra;
            FrameLayout dialogExtra = ViewBindings.findChildViewById(rootView, id);
            if (dialogExtra == null) {
                break missingId;
            }
            id = R.id.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }
            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }
            // This line is reached only when all five lookups succeeded.
            return new CoreAlertDialogBinding((ConstraintLayout) rootView, dialogButtons, dialogExtra, dialogIcon, dialogMessage, dialogTitle);
        }
        // getResourceName gives the full "package:type/entry" form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the five child views of R.layout.contact_report_dialog_stranger to its screen as typed
 * fields. inflate inflates without attaching, adds the root to parent itself when asked and then
 * binds. bind looks up the children in the order back, comment, comment_label, send, title and
 * throws for the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.contact_report_dialog_stranger: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ContactReportDialogStrangerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final TextInputLayout comment;
    public final TextView commentLabel;
    public final MessengerButton send;
    public final TextView title;

    public ContactReportDialogStrangerBinding(LinearLayout rootView, ImageView back, TextInputLayout comment, TextView commentLabel, MessengerButton send, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.comment = comment;
        this.commentLabel = commentLabel;
        this.send = send;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactReportDialogStrangerBinding inflate(LayoutInflater inflater) {
        // This convenience form passes a null parent, so the returned root is detached and the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static ContactReportDialogStrangerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned View is the layout root itself, which bind
        // then casts to LinearLayout.
        View root = inflater.inflate(R.layout.contact_report_dialog_stranger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactReportDialogStrangerBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Any break leaves this block early and skips the remaining lookups, so only a full pass
        // reaches the return inside.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.comment;
            TextInputLayout comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.comment_label;
            TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentLabel == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ContactReportDialogStrangerBinding((LinearLayout) rootView, back, comment, commentLabel, send, title);
        }
        // The failure message carries the resource name, for example ending in id/comment_label if
        // the label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

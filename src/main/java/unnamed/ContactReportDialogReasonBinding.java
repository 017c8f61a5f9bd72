/*
 * Binds R.layout.contact_report_dialog_reason to fields whose names differ from their ids: back is
 * read into button, list into listView, comment into inputLayout and send into actionButton. Only
 * the three-argument inflate exists. It adds the root to parent itself when asked and then calls
 * bind, which builds the binding only if all four children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.contact_report_dialog_reason, the contact report's reason step
 * (DualViewModelFragment): its back button, the list of reasons, the comment field and the send
 * button, under the names that step reads them by.
 */
public final class ContactReportDialogReasonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView button;
    public final ListView listView;
    public final TextInputLayout inputLayout;
    public final MessengerButton actionButton;

    public ContactReportDialogReasonBinding(LinearLayout rootView, ImageView button, ListView listView, TextInputLayout inputLayout, MessengerButton actionButton) {
        this.rootView = rootView;
        this.button = button;
        this.listView = listView;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is called with attach off so that it returns the layout root. A true
     * attachToParent with a null parent throws NullPointerException at addView.
     */
    public static ContactReportDialogReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_report_dialog_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each child by id; the first one missing is named in the NullPointerException. */
    public static ContactReportDialogReasonBinding bind(View rootView) {
        // id keeps the last id looked up, so after a failed lookup it names that child and not an
        // earlier one.
        int id;
        // A null lookup breaks straight to the error path, so the return inside runs only when
        // back, list, comment and send are all present.
        missingId: {
            id = R.id.back;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.list;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.comment;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new ContactReportDialogReasonBinding((LinearLayout) rootView, button, listView, inputLayout, actionButton);
        }
        // getResourceName turns the int id back into its full name, for example ending in
        // id/comment when the text input is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

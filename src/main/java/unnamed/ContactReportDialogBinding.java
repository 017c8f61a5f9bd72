/*
 * Turns R.layout.contact_report_dialog into a typed object. inflate builds the view tree and adds
 * it to a parent only when asked, then bind looks up six children by id in a fixed order and
 * builds a binding only when all of them are present. The constructor only stores the references,
 * so a binding keeps the same views for its whole life and getRoot returns the LinearLayout it was
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.TextButton;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.contact_report_dialog: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ContactReportDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView contactName;
    public final FragmentContainerView content;
    public final TextView dateOfBirth;
    public final TextButton noproblem;
    public final TextView title;
    public final XavatarHeadView xavatar;

    public ContactReportDialogBinding(LinearLayout rootView, TextView contactName, FragmentContainerView content, TextView dateOfBirth, TextButton noproblem, TextView title, XavatarHeadView xavatar) {
        this.rootView = rootView;
        this.contactName = contactName;
        this.content = content;
        this.dateOfBirth = dateOfBirth;
        this.noproblem = noproblem;
        this.title = title;
        this.xavatar = xavatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ContactReportDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactReportDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attach on it would return parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.contact_report_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactReportDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // A failed lookup breaks out of this labeled block to the error path after it, and the
        // block ends in a return, so control reaches that path only through a break.
        missingId: {
            id = R.id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }
            id = R.id.content;
            FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.date_of_birth;
            TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }
            id = R.id.noproblem;
            TextButton noproblem = ViewBindings.findChildViewById(rootView, id);
            if (noproblem == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.xavatar;
            XavatarHeadView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root has another type throws
            // ClassCastException here.
            return new ContactReportDialogBinding((LinearLayout) rootView, contactName, content, dateOfBirth, noproblem, title, xavatar);
        }
        // getResourceName gives the full name of the id still held in id, in the form
        // package:id/entry, for example ending in id/noproblem when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

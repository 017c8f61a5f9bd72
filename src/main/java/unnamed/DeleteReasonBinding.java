package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

/**
 * View binding over R.layout.delete_reason: the root and the child views
 * DeleteReasonDialogFragment reads, looked up by id in bind.
 */
public final class DeleteReasonBinding implements ViewBinding {
    public final LinearLayout root;
    public final AutoCompleteTextView reason;
    public final DialogButtonsLayout buttons;

    public DeleteReasonBinding(LinearLayout root, AutoCompleteTextView reason, DialogButtonsLayout buttons) {
        this.root = root;
        this.reason = reason;
        this.buttons = buttons;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DeleteReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static DeleteReasonBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.reason;
            AutoCompleteTextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }
            id = R.id.buttons;
            DialogButtonsLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            return new DeleteReasonBinding((LinearLayout) rootView, reason, buttons);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

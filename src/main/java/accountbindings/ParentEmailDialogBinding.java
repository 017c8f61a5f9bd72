package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.dialog_parent_email: the root, the email field and its input layout the
 * parent email dialog reads, looked up by id in bind.
 */
public final class ParentEmailDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputLayout emailInputLayout;
    public final TextInputEditText emailInput;

    public ParentEmailDialogBinding(LinearLayout root, TextInputLayout emailInputLayout, TextInputEditText emailInput) {
        this.root = root;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ParentEmailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentEmailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_parent_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentEmailDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.email_input_layout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }
            id = R.id.email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            return new ParentEmailDialogBinding((LinearLayout) rootView, emailInputLayout, emailInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

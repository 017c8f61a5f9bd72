package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import widgets.ActionButton;

/**
 * View binding over R.layout.dialog_phone_verification: the root, the code field and the verify
 * button the phone verification dialog reads, looked up by id in bind.
 */
public final class PhoneVerificationDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText codeInput;
    public final ActionButton verifyButton;

    public PhoneVerificationDialogBinding(LinearLayout root, EditText codeInput, ActionButton verifyButton) {
        this.root = root;
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PhoneVerificationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneVerificationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PhoneVerificationDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.verify_button;
            View verifyButtonView = ViewBindings.findChildViewById(rootView, id);
            if (verifyButtonView == null) {
                break missingId;
            }
            ActionButton verifyButton = ActionButton.bind(verifyButtonView);
            return new PhoneVerificationDialogBinding((LinearLayout) rootView, codeInput, verifyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.dialog_parent_phone: the root, the phone number field and its input layout the
 * parent phone dialog reads, looked up by id in bind.
 */
public final class ParentPhoneDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputLayout phoneInputLayout;
    public final PhoneNumberEditText phoneInput;

    public ParentPhoneDialogBinding(LinearLayout root, TextInputLayout phoneInputLayout, PhoneNumberEditText phoneInput) {
        this.root = root;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInput = phoneInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ParentPhoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentPhoneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_parent_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentPhoneDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }
            id = R.id.phone_input;
            PhoneNumberEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            return new ParentPhoneDialogBinding((LinearLayout) rootView, phoneInputLayout, phoneInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

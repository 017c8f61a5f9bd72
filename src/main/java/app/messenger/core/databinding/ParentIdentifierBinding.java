package app.messenger.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.ui.PhoneNumberField;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.parent_identifier, the settings section of the parent's email, phone
 * or messaging id: the root and the child views its section reads, looked up by id in bind.
 */
public final class ParentIdentifierBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputEditText email;
    public final PhoneNumberField phone;
    public final TextInputEditText imId;

    public ParentIdentifierBinding(LinearLayout rootView, TextInputEditText email, PhoneNumberField phone, TextInputEditText imId) {
        this.rootView = rootView;
        this.email = email;
        this.phone = phone;
        this.imId = imId;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ParentIdentifierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentIdentifierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parent_identifier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ParentIdentifierBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.phone;
            PhoneNumberField phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.im_id;
            TextInputEditText imId = ViewBindings.findChildViewById(rootView, id);
            if (imId == null) {
                break missingId;
            }
            return new ParentIdentifierBinding((LinearLayout) rootView, email, phone, imId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.messenger.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.ui.PhoneNumberField;

/**
 * View binding over R.layout.phone_number, the settings section of the account's phone number: the
 * root and the child views its section reads, looked up by id in bind.
 */
public final class PhoneNumberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PhoneNumberField phone;
    public final MessengerButton update;

    public PhoneNumberBinding(LinearLayout rootView, PhoneNumberField phone, MessengerButton update) {
        this.rootView = rootView;
        this.phone = phone;
        this.update = update;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static PhoneNumberBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.phone;
            PhoneNumberField phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.update;
            MessengerButton update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }
            return new PhoneNumberBinding((LinearLayout) rootView, phone, update);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

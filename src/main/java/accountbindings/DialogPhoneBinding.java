/*
 * Wraps the inflated phone number dialog layout as a typed binding. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind looks up
 * the input layout and the phone field by id and either returns the binding or throws, naming the
 * first id it could not find.
 */
package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

/**
 * View binding over R.layout.dialog_phone (MyPhoneNumberDialog): the phone number field in its
 * input layout, looked up by id in bind.
 */
public final class DialogPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout phoneLayout;
    public final PhoneNumberEditText phoneField;

    public DialogPhoneBinding(LinearLayout rootView, TextInputLayout phoneLayout, PhoneNumberEditText phoneField) {
        this.rootView = rootView;
        this.phoneLayout = phoneLayout;
        this.phoneField = phoneField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPhoneBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent has to stay false, or parent.addView would throw.
        return inflate(inflater, null, false);
    }

    public static DialogPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, and bind casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static DialogPhoneBinding bind(View rootView) {
        // id holds the lookup in progress, so after a break it names the first view that is
        // missing.
        int id;
        missingId: {
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phone_field;
            PhoneNumberEditText phoneField = ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }
            // A layout whose root is not a LinearLayout fails here with a ClassCastException.
            return new DialogPhoneBinding((LinearLayout) rootView, phoneLayout, phoneField);
        }
        // This is reached only through a break, once a lookup has returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

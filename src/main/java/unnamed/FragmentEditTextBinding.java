package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.fragment_edit_text (EditTextFragment's screen): the root, the text
 * field's layout (its EditText is read through getEditText) and the submit button.
 */
public final class FragmentEditTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputLayout inputLayout;
    public final MessengerButtonWithProgress submitButton;

    public FragmentEditTextBinding(LinearLayout rootView, TextInputLayout inputLayout, MessengerButtonWithProgress submitButton) {
        this.root = rootView;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentEditTextBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MessengerButtonWithProgress submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentEditTextBinding((LinearLayout) rootView, inputLayout, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

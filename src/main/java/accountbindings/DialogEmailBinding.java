package accountbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;

import com.garvivel.messenger.core.ui.NoteViewWithAction;

/**
 * View binding over R.layout.dialog_email (MyEmailDialog): the header note with its action button
 * (NoteViewWithAction, hidden until the account has an address waiting for its verification) and
 * the e-mail field in its input layout, looked up by id in bind.
 */
public final class DialogEmailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NoteViewWithAction header;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailField;

    public DialogEmailBinding(LinearLayout rootView, NoteViewWithAction header, TextInputLayout emailLayout, TextInputEditText emailField) {
        this.rootView = rootView;
        this.header = header;
        this.emailLayout = emailLayout;
        this.emailField = emailField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static DialogEmailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            NoteViewWithAction header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.email_field;
            TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }
            return new DialogEmailBinding((LinearLayout) rootView, header, emailLayout, emailField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

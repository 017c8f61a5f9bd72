/*
 * Gives typed access to the fragment_auth layout: a close button, a PhoneNumberField identifier, a
 * password field, a send button with its loading bar, and a forgot button with its own loading
 * bar. bind looks these seven views up by id in that order and constructs the binding only when
 * all exist, and the inflate overloads inflate the layout and route the root through bind. The
 * root is private behind getRoot, while each child is a public final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.ui.PhoneNumberField;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.fragment_auth: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentAuthBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton closeButton;
    public final PhoneNumberField identifierEditText;
    public final TextInputEditText password;
    public final MessengerButton send;
    /**
     * Separate from forgotLoading; each of the two buttons has its own ProgressBar.
     */
    public final ProgressBar loading;
    public final MaterialButton forgot;
    public final ProgressBar forgotLoading;

    public FragmentAuthBinding(LinearLayout rootView, ImageButton closeButton, PhoneNumberField identifierEditText, TextInputEditText password, MessengerButton send, ProgressBar loading, MaterialButton forgot, ProgressBar forgotLoading) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.identifierEditText = identifierEditText;
        this.password = password;
        this.send = send;
        this.loading = loading;
        this.forgot = forgot;
        this.forgotLoading = forgotLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentAuthBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Seven lookups in a fixed order; with both send and forgot absent, the walk stops at send
        // and forgot is never checked.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.identifier_edit_text;
            // Looked up as a PhoneNumberField; a view with this id but of another type makes the
            // assignment throw ClassCastException rather than report it missing.
            PhoneNumberField identifierEditText = ViewBindings.findChildViewById(rootView, id);
            if (identifierEditText == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.forgot;
            MaterialButton forgot = ViewBindings.findChildViewById(rootView, id);
            if (forgot == null) {
                break missingId;
            }
            id = R.id.forgot_loading;
            ProgressBar forgotLoading = ViewBindings.findChildViewById(rootView, id);
            if (forgotLoading == null) {
                break missingId;
            }
            // Arguments follow the field order; the root cast requires a LinearLayout root.
            return new FragmentAuthBinding((LinearLayout) rootView, closeButton, identifierEditText, password, send, loading, forgot, forgotLoading);
        }
        // getResourceName turns the int id back into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of inflate and bind need no throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

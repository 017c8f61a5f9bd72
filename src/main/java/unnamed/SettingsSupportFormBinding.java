/*
 * View binding for the support form. The two inflate methods create the view without attaching it,
 * add it to the parent only if asked, and hand it to bind. bind looks up the message field, the
 * noproblem text button and the send button by id, in that order, and builds the binding from
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.garvivel.messenger.coreui.view.theme.TextButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.settings_support_form: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class SettingsSupportFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputEditText message;
    public final TextButton noproblem;
    public final MessengerButtonWithProgress send;

    public SettingsSupportFormBinding(LinearLayout rootView, TextInputEditText message, TextButton noproblem, MessengerButtonWithProgress send) {
        this.rootView = rootView;
        this.message = message;
        this.noproblem = noproblem;
        this.send = send;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from one and stays detached.
     */
    public static SettingsSupportFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsSupportFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because inflate with attach true returns the parent, not
        // this layout's root, and bind needs the root. Attaching is done by addView below instead.
        View root = inflater.inflate(R.layout.settings_support_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SettingsSupportFormBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Any break skips the return and falls through to the throw. The lookup order decides
        // which id is reported: if noproblem and send are both missing, only noproblem is named.
        missingId: {
            id = R.id.message;
            TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.noproblem;
            TextButton noproblem = ViewBindings.findChildViewById(rootView, id);
            if (noproblem == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButtonWithProgress send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException.
            return new SettingsSupportFormBinding((LinearLayout) rootView, message, noproblem, send);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

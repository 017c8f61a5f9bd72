/*
 * Holds typed references to the support form layout: a close ImageButton, a TextInputEditText for
 * the message and a MessengerButtonWithProgress for sending, all under a LinearLayout root. bind
 * finds them in that order and either returns a binding or throws on the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding over R.layout.fragment_support_form: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentSupportFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton close;
    public final TextInputEditText message;
    /**
     * Declared with its own class, so the assignment in bind throws ClassCastException if the view
     * under R.id.send is of another class.
     */
    public final MessengerButtonWithProgress send;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile instead of filling
     * the wrong field.
     */
    public FragmentSupportFormBinding(LinearLayout rootView, ImageButton close, TextInputEditText message, MessengerButtonWithProgress send) {
        this.rootView = rootView;
        this.close = close;
        this.message = message;
        this.send = send;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSupportFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSupportFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params for parent without adding
        // it; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_support_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentSupportFormBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            // Lookups run close, then message, then send. If message and send are both absent, the
            // break happens at message and that name is reported.
            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.message;
            TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.send;
            MessengerButtonWithProgress send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other type throws ClassCastException after all
            // three children were found.
            return new FragmentSupportFormBinding((LinearLayout) rootView, close, message, send);
        }
        // Turns the int id into its resource name, so the NullPointerException message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

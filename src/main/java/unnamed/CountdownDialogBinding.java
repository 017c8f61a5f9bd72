/*
 * Binds the countdown dialog's layout. inflate builds the view tree from R.layout.countdown_dialog
 * and passes its root to bind, which looks up the action button, countdown view, message and title
 * by id and stores them in final fields. getRoot returns that same root as a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.CountDownView;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.countdown_dialog: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class CountdownDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MessengerButton action;
    public final CountDownView countdown;
    public final TextView message;
    public final TextView title;

    public CountdownDialogBinding(LinearLayout rootView, MessengerButton action, CountDownView countdown, TextView message, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.countdown = countdown;
        this.message = message;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach, so the caller must add the returned root to a
     * view itself.
     */
    public static CountdownDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params while attaching happens only below,
        // when asked; attachToParent true needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.countdown_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static CountdownDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Any lookup that returns null breaks out of this labeled block, skipping the constructor
        // and falling through to the failure below, with id still set to the missing view.
        missingId: {
            id = R.id.action;
            MessengerButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.countdown;
            CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CountdownDialogBinding((LinearLayout) rootView, action, countdown, message, title);
        }
        // Turns the numeric id into its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

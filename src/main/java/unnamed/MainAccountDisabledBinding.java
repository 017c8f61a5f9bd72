/*
 * Holds the views of one inflated main_account_disabled layout: inflate builds the view tree and
 * hands it to bind, which finds the recreate button, subtitle and title and stores them with the
 * root in final fields. Both inflate overloads end in bind, so a layout lacking any of the three
 * ids fails the same way whichever entry point is used.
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
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding over R.layout.main_account_disabled: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class MainAccountDisabledBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MessengerButton recreate;
    public final TextView subtitle;
    public final TextView title;

    public MainAccountDisabledBinding(LinearLayout rootView, MessengerButton recreate, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.recreate = recreate;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainAccountDisabledBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have nothing to be resolved against,
        // so the caller supplies layout params when adding the view.
        return inflate(inflater, null, false);
    }

    public static MainAccountDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating is always detached and attaching is done by hand afterwards; attachToParent
        // set to true therefore needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.main_account_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static MainAccountDisabledBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.recreate;
            MessengerButton recreate = ViewBindings.findChildViewById(rootView, id);
            if (recreate == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of any other type throws a
            // ClassCastException even when all three children are found.
            return new MainAccountDisabledBinding((LinearLayout) rootView, recreate, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

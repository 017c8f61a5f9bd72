/*
 * Wraps the inflated profile layout so callers reach its toolbar, the two name fields with their
 * layouts and the next action through typed public fields instead of repeated lookups. Both
 * inflate overloads build the views from R.layout.profile and pass the root to bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The toolbar and next fields are not the raw views but what ToolbarBinding.bind and
 * ActionButton.bind return for them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import toolbar.ToolbarBinding;
import widgets.ActionButton;

/**
 * View binding over R.layout.profile: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextInputLayout firstnameLayout;
    public final TextInputEditText firstname;
    public final TextInputLayout lastnameLayout;
    public final TextInputEditText lastname;
    public final ActionButton next;

    /**
     * Stores the given objects as they are, with no null checks; bind is the path that has already
     * checked each one.
     */
    public ProfileBinding(LinearLayout rootView, ToolbarBinding toolbar, TextInputLayout firstnameLayout, TextInputEditText firstname, TextInputLayout lastnameLayout, TextInputEditText lastname, ActionButton next) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.firstnameLayout = firstnameLayout;
        this.firstname = firstname;
        this.lastnameLayout = lastnameLayout;
        this.lastname = lastname;
        this.next = next;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is created without a container's LayoutParams and is left
     * unattached.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the parent can supply LayoutParams, then adds
     * the root itself; parent must be non-null when attachToParent is true, since addView is
     * called on it.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ProfileBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is wrapped in its own binding as soon as it is found, before any
            // name field is looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.firstname_layout;
            TextInputLayout firstnameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstnameLayout == null) {
                break missingId;
            }
            // Example: if firstname and lastname are both absent, id still holds R.id.firstname
            // when the block is left, so the message names firstname and the lastname lookups
            // never run.
            id = R.id.firstname;
            TextInputEditText firstname = ViewBindings.findChildViewById(rootView, id);
            if (firstname == null) {
                break missingId;
            }
            id = R.id.lastname_layout;
            TextInputLayout lastnameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastnameLayout == null) {
                break missingId;
            }
            id = R.id.lastname;
            TextInputEditText lastname = ViewBindings.findChildViewById(rootView, id);
            if (lastname == null) {
                break missingId;
            }
            id = R.id.next;
            View nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }
            // next holds what ActionButton.bind returns for the found view, not the view itself.
            ActionButton next = ActionButton.bind(nextView);
            // The cast needs the layout's root to be a LinearLayout; it is reached only after
            // every child lookup has succeeded.
            return new ProfileBinding((LinearLayout) rootView, toolbar, firstnameLayout, firstname, lastnameLayout, lastname, next);
        }
        // getResourceName gives the readable package:type/entry form, such as package:id/lastname,
        // instead of the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

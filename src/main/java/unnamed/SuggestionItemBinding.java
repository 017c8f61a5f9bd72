/*
 * Gives typed access to the views of the parent_suggestions_send_item layout. inflate builds the
 * view tree and attaches it to the parent only when asked, then hands the root to bind. bind looks
 * up all five children by id and wraps them, with the LinearLayout root, in one instance. Callers
 * then read the public fields directly, and getRoot returns the root view to whatever hosts it.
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
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding over R.layout.parent_suggestions_send_item: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class SuggestionItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView comment;
    public final TextInputEditText displayName;
    public final TextInputLayout displayNameInput;
    public final TextView fullName;
    public final XavatarView xavatar;

    public SuggestionItemBinding(LinearLayout rootView, TextView comment, TextInputEditText displayName, TextInputLayout displayNameInput, TextView fullName, XavatarView xavatar) {
        this.rootView = rootView;
        this.comment = comment;
        this.displayName = displayName;
        this.displayNameInput = displayNameInput;
        this.fullName = fullName;
        this.xavatar = xavatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout attributes get no parent to resolve against,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes bind always receive the
        // layout's own root, not the parent. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.parent_suggestions_send_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SuggestionItemBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each lookup that fails breaks out of this block with id still set to the missing view's
        // id, so the code after the block can name that view. Only when all five are found does
        // the method return.
        missingId: {
            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.display_name;
            TextInputEditText displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }
            id = R.id.display_name_input;
            TextInputLayout displayNameInput = ViewBindings.findChildViewById(rootView, id);
            if (displayNameInput == null) {
                break missingId;
            }
            id = R.id.full_name;
            TextView fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }
            id = R.id.xavatar;
            XavatarView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new SuggestionItemBinding((LinearLayout) rootView, comment, displayName, displayNameInput, fullName, xavatar);
        }
        // getResourceName turns the int id back into its qualified resource name, so a missing
        // full_name view is reported by its id/full_name entry rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

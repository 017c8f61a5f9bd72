/*
 * Inflates or wraps the suggestions layout and looks up its two required children by id; inflate
 * always ends in bind, so both entry points fail the same way when a child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

/**
 * View binding of SuggestionsFragment's screen (R.layout.parent_suggestions): the suggestion list and
 * the action button below it, the two views the fragment binds.
 */
public final class SuggestionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MessengerButton actionButton;

    public SuggestionsBinding(LinearLayout rootView, RecyclerView recyclerView, MessengerButton actionButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so root stays the
        // inflated layout rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.parent_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SuggestionsBinding bind(View rootView) {
        int id;
        // The labeled block lets either failed lookup break out while id still holds the id just
        // tried; reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.action_button;
            MessengerButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
            return new SuggestionsBinding((LinearLayout) rootView, recyclerView, actionButton);
        }
        // getResourceName turns the numeric id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

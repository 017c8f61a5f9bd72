/*
 * Inflates or binds the review layout and keeps its root LinearLayout with the two children, each
 * looked up once by id. inflate builds the view tree and then hands it to bind, which checks the
 * ids in order and throws rather than return a partial binding.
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
 * View binding of the parent's suggestion review screen (CollectionFragment): the picked suggestions
 * and the send button below them, in the same layout as the suggestion list (R.layout.parent_suggestions).
 */
public final class ListViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MessengerButton actionButton;

    public ListViewBinding(LinearLayout rootView, RecyclerView recyclerView, MessengerButton actionButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout's own root comes back. It is added to
        // parent by hand only when asked, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.parent_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ListViewBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block while id still holds the id just searched, so the
        // code below names that view.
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
            // The cast expects the layout's root to be a LinearLayout, and any other root throws
            // ClassCastException.
            return new ListViewBinding((LinearLayout) rootView, recyclerView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

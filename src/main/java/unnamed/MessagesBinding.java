/*
 * Holds the views of the layout: inflate builds the layout and hands it to bind, which finds the
 * chip group and then the recycler view by id and wraps them with the root.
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
import com.google.android.material.chip.ChipGroup;

/**
 * View binding over R.layout.messages, the reactions dialog of one message (MessagesFragment):
 * the chip group that filters by reaction and the list of reactions.
 */
public final class MessagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ChipGroup chipGroup;
    public final RecyclerView recyclerView;

    public MessagesBinding(LinearLayout rootView, ChipGroup chipGroup, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the layout's own root, not the parent; the root is
        // added only on request, so a null parent needs attachToParent false.
        View root = inflater.inflate(R.layout.messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each child by id; the first one missing is named in the NullPointerException. */
    public static MessagesBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still naming that view, e.g. a missing recyclerView
        // leaves id at R.id.recyclerView.
        missingId: {
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new MessagesBinding((LinearLayout) rootView, chipGroup, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

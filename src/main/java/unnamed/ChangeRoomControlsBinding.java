package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.change_room_controls: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ChangeRoomControlsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView categories;
    public final RecyclerView items;
    public final RecyclerView colors;

    public ChangeRoomControlsBinding(LinearLayout rootView, RecyclerView categories, RecyclerView items, RecyclerView colors) {
        this.rootView = rootView;
        this.categories = categories;
        this.items = items;
        this.colors = colors;
    }

    /**
     * For callers that look up only the categories and items lists: the colors list is found in the root.
     */
    public ChangeRoomControlsBinding(LinearLayout rootView, RecyclerView categories, RecyclerView items) {
        this(rootView, categories, items, ViewBindings.findChildViewById(rootView, R.id.colors));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChangeRoomControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeRoomControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_room_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChangeRoomControlsBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.categories;
            RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }
            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }
            id = R.id.colors;
            RecyclerView colors = ViewBindings.findChildViewById(rootView, id);
            if (colors == null) {
                break missingId;
            }
            return new ChangeRoomControlsBinding((LinearLayout) rootView, categories, items, colors);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

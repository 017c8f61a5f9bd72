package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.child_parents_list: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ChildParentsListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final MaterialButton add;

    public ChildParentsListBinding(LinearLayout rootView, RecyclerView list, MaterialButton add) {
        this.rootView = rootView;
        this.list = list;
        this.add = add;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChildParentsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChildParentsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_parents_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChildParentsListBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.add;
            MaterialButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }
            return new ChildParentsListBinding((LinearLayout) rootView, list, add);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import widgets.ActionButton;

/**
 * View binding over R.layout.child_update_parent: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ChildUpdateParentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AutoCompleteTextView country;
    public final ActionButton update;

    public ChildUpdateParentBinding(LinearLayout rootView, AutoCompleteTextView country, ActionButton update) {
        this.rootView = rootView;
        this.country = country;
        this.update = update;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChildUpdateParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChildUpdateParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_update_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChildUpdateParentBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.country;
            AutoCompleteTextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }
            id = R.id.update;
            View updateView = ViewBindings.findChildViewById(rootView, id);
            if (updateView == null) {
                break missingId;
            }
            ActionButton update = ActionButton.bind(updateView);
            return new ChildUpdateParentBinding((LinearLayout) rootView, country, update);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

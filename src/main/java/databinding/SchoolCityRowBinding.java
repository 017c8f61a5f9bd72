package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.school_city_row: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SchoolCityRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView name;
    public final TextView zip;

    public SchoolCityRowBinding(LinearLayout rootView, TextView name, TextView zip) {
        this.rootView = rootView;
        this.name = name;
        this.zip = zip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SchoolCityRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SchoolCityRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.school_city_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SchoolCityRowBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.zip;
            TextView zip = ViewBindings.findChildViewById(rootView, id);
            if (zip == null) {
                break missingId;
            }
            return new SchoolCityRowBinding((LinearLayout) rootView, name, zip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding over R.layout.contact_family: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ContactFamilyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwitchMaterial isFamily;

    public ContactFamilyBinding(LinearLayout rootView, SwitchMaterial isFamily) {
        this.rootView = rootView;
        this.isFamily = isFamily;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactFamilyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactFamilyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContactFamilyBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.is_family;
            SwitchMaterial isFamily = ViewBindings.findChildViewById(rootView, id);
            if (isFamily == null) {
                break missingId;
            }
            return new ContactFamilyBinding((LinearLayout) rootView, isFamily);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the setup_child_row layout, or wraps an existing root, and holds its LinearLayout root
 * with three child views: an XavatarView, a TextView and a MaterialButton. Inflation always goes
 * through bind, which resolves the children in order and throws, naming the first id it did not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding over R.layout.setup_child_row: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SetupChildRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final XavatarView avatar;
    public final TextView firstName;
    public final MaterialButton discard;

    public SetupChildRowBinding(LinearLayout rootView, XavatarView avatar, TextView firstName, MaterialButton discard) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.firstName = firstName;
        this.discard = discard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SetupChildRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the row root itself. addView runs before
     * bind, so a failed bind leaves the row already added to parent.
     */
    public static SetupChildRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setup_child_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SetupChildRowBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // The lookup order avatar, first_name, discard decides which id is reported when several
        // are missing: if both first_name and discard are absent, only first_name is named.
        missingId: {
            id = R.id.avatar;
            XavatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.first_name;
            TextView firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }
            id = R.id.discard;
            MaterialButton discard = ViewBindings.findChildViewById(rootView, id);
            if (discard == null) {
                break missingId;
            }
            // Reached only when all three lookups returned non-null; the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new SetupChildRowBinding((LinearLayout) rootView, avatar, firstName, discard);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as
        // package:id/discard, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

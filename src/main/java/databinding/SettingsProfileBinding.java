/*
 * Wraps the inflated settings_profile layout, exposing an XavatarView and three TextViews as typed
 * public fields. Both inflate overloads create the views from R.layout.settings_profile and pass
 * the root to bind. bind checks four ids in order and throws a NullPointerException naming the
 * first absent one. Otherwise it casts the root to LinearLayout and builds the binding.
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

/**
 * View binding over R.layout.settings_profile: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SettingsProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final XavatarView avatar;
    public final TextView username;
    public final TextView fullname;
    /**
     * Found under the birth_date id; the field name is that id in camel case, so renaming the id
     * in the layout means renaming this field too.
     */
    public final TextView birthDate;

    /**
     * Stores the five arguments as given; only bind has checked them for null.
     */
    public SettingsProfileBinding(LinearLayout rootView, XavatarView avatar, TextView username, TextView fullname, TextView birthDate) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.username = username;
        this.fullname = fullname;
        this.birthDate = birthDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container LayoutParams and is not attached.
     */
    public static SettingsProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching so the parent supplies LayoutParams, then adds the
     * root itself; parent must be non-null when attachToParent is true.
     */
    public static SettingsProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SettingsProfileBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.avatar;
            XavatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }
            id = R.id.fullname;
            TextView fullname = ViewBindings.findChildViewById(rootView, id);
            if (fullname == null) {
                break missingId;
            }
            // Last lookup. Example: with fullname and birth_date both missing, the block is left
            // at fullname, so only fullname is named in the exception.
            id = R.id.birth_date;
            TextView birthDate = ViewBindings.findChildViewById(rootView, id);
            if (birthDate == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the cast runs only after all four lookups succeed.
            return new SettingsProfileBinding((LinearLayout) rootView, avatar, username, fullname, birthDate);
        }
        // Turns the numeric id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

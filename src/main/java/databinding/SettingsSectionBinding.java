/*
 * Inflates the settings_section layout, or wraps a root that is already inflated, and holds its
 * LinearLayout root plus six child views as final fields. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.settings_section: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class SettingsSectionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    private final LinearLayout rootView;
    public final LinearLayout header;
    public final ImageView image;
    public final TextView title;
    public final ImageView alert;
    public final ProgressBar loading;
    public final LinearLayout content;

    /**
     * Stores the views as given without checking them; bind is the path that ensures none of them
     * is null.
     */
    public SettingsSectionBinding(LinearLayout rootView, LinearLayout header, ImageView image, TextView title, ImageView alert, ProgressBar loading, LinearLayout content) {
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.title = title;
        this.alert = alert;
        this.loading = loading;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsSectionBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so layout_
        // attributes on the layout's root element are ignored.
        return inflate(inflater, null, false);
    }

    public static SettingsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // parent, and attaching is done below. If attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.settings_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static SettingsSectionBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Any break skips the return and lands on the throw below, with id still holding the
        // failed id. Example: header is found and image is missing, so id is R.id.image when the
        // block exits.
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.alert;
            ImageView alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other type fails here
            // with a ClassCastException, after every child was found.
            return new SettingsSectionBinding((LinearLayout) rootView, header, image, title, alert, loading, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

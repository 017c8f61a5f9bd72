/*
 * Builds a view binding for the link attachment layout of a message. Both inflate forms build the
 * layout, and the three-argument form may add the result to a parent. Each then passes the root to
 * bind, which looks up the seven child views by id in a fixed order. bind returns the binding only
 * when every child is found; otherwise it throws with the name of the first id that had no view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * View binding over R.layout.message_entry_attachment_link: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class LinkBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the given root to LinearLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView description;
    public final TextView domain;
    public final ImageView icon;
    public final ImageView preview;
    public final MaterialDivider previewSeparator;
    public final TextView status;
    public final TextView title;

    public LinkBinding(LinearLayout rootView, TextView description, TextView domain, ImageView icon, ImageView preview, MaterialDivider previewSeparator, TextView status, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.domain = domain;
        this.icon = icon;
        this.preview = preview;
        this.previewSeparator = previewSeparator;
        this.status = status;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinkBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public static LinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to get layout params and the root is never attached here, so
        // the returned binding always wraps the inflated root rather than the parent. When
        // attachToParent is true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.message_entry_attachment_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static LinkBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. For example, if
        // domain is missing, id is still R.id.domain when control leaves the block.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.domain;
            TextView domain = ViewBindings.findChildViewById(rootView, id);
            if (domain == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.preview_separator;
            MaterialDivider previewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (previewSeparator == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view.
            return new LinkBinding((LinearLayout) rootView, description, domain, icon, preview, previewSeparator, status, title);
        }
        // getResourceName gives the full name of the missing id, so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the blocked-contact row layout to typed view references. inflate builds the view tree and
 * attaches it to the parent only when asked, then hands the root to bind. bind looks up the four
 * children by id in a fixed order and wraps them together with the root. If a child is missing,
 * bind throws a NullPointerException naming the resource of the first missing id, so the binding
 * is never built half-filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

/**
 * View binding over R.layout.contacts_blocked_contact_item: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class BlockedContactItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateOfBirth;
    public final ImageView family;
    public final TextView screenName;
    public final XavatarHeadView xavatar;

    public BlockedContactItemBinding(ConstraintLayout root, TextView dateOfBirth, ImageView family, TextView screenName, XavatarHeadView xavatar) {
        this.root = root;
        this.dateOfBirth = dateOfBirth;
        this.family = family;
        this.screenName = screenName;
        this.xavatar = xavatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BlockedContactItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static BlockedContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately below. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.contacts_blocked_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static BlockedContactItemBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Every failed lookup breaks out of this block to the throw below, with id still set to
        // the view that failed. A complete set returns from inside the block.
        missingId: {
            // This order decides which id is reported: if both family and xavatar are missing, the
            // message names family.
            id = R.id.date_of_birth;
            TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }
            id = R.id.family;
            ImageView family = ViewBindings.findChildViewById(rootView, id);
            if (family == null) {
                break missingId;
            }
            id = R.id.screen_name;
            TextView screenName = ViewBindings.findChildViewById(rootView, id);
            if (screenName == null) {
                break missingId;
            }
            id = R.id.xavatar;
            XavatarHeadView xavatar = ViewBindings.findChildViewById(rootView, id);
            if (xavatar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new BlockedContactItemBinding((ConstraintLayout) rootView, dateOfBirth, family, screenName, xavatar);
        }
        // getResourceName gives the id in package:type/entry form, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

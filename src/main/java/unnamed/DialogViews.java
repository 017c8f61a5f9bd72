/*
 * Wraps an inflated banner layout's root and its four child views so callers reach them as fields.
 * bind is the usual entry point: it resolves the children in a fixed order and builds an instance
 * only when all four are found. The constructor itself checks nothing, so a binding built directly
 * may hold nulls.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.banner_message: the banner's icon, message and its two buttons,
 * looked up by id in bind.
 */
public final class DialogViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button primaryButton;
    public final Button secondaryButton;

    public DialogViews(ConstraintLayout root, ImageView iconView, TextView messageView, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.iconView = iconView;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static DialogViews bind(View rootView) {
        // Holds the id of the current lookup, so after a break it still names the child that was
        // absent.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.message;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // The block ends normally only here; a root that is not a ConstraintLayout fails this
            // cast with ClassCastException instead of the missing-view error.
            return new DialogViews((ConstraintLayout) rootView, iconView, messageView, primaryButton, secondaryButton);
        }
        // Reached only by a break. For example, if the icon is found but the message is not, id is
        // still R.id.message, so its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

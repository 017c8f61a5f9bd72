/*
 * Inflates or wraps R.layout.message_context_menu and holds its ConstraintLayout root with five
 * children: the spaces top and bottom, the FrameLayout entry, and the LinearLayouts menu and
 * reactions. bind checks the ids in a fixed order, and only a complete set reaches the
 * constructor. Both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.message_context_menu: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class MessageContextMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final Space bottom;
    public final FrameLayout entry;
    public final LinearLayout menu;
    public final LinearLayout reactions;
    public final Space top;

    /**
     * The public constructor stores what it is given without checking for null. Only bind
     * guarantees that every view is present.
     */
    public MessageContextMenuBinding(ConstraintLayout rootView, Space bottom, FrameLayout entry, LinearLayout menu, LinearLayout reactions, Space top) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.entry = entry;
        this.menu = menu;
        this.reactions = reactions;
        this.top = top;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageContextMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no LayoutParams until a caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    public static MessageContextMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_context_menu, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static MessageContextMenuBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each break leaves the block with id still holding the failed lookup. For example, if
        // bottom and entry are found but menu is not, id is R.id.menu and the message names menu.
        // Reaching the return skips the throw entirely.
        missingId: {
            id = R.id.bottom;
            Space bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            id = R.id.entry;
            FrameLayout entry = ViewBindings.findChildViewById(rootView, id);
            if (entry == null) {
                break missingId;
            }
            id = R.id.menu;
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.reactions;
            LinearLayout reactions = ViewBindings.findChildViewById(rootView, id);
            if (reactions == null) {
                break missingId;
            }
            id = R.id.top;
            Space top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even after all five children were found.
            return new MessageContextMenuBinding((ConstraintLayout) rootView, bottom, entry, menu, reactions, top);
        }
        // This line is reached only through a break, and getResourceName yields the full
        // package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

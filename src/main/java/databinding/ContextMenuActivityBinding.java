/*
 * Gives typed access to the context menu activity layout: a FrameLayout root with an overlay
 * ConstraintLayout and two LinearLayouts, menu and entries. bind finds the three children by id in
 * that order and fails on the first one absent, and the inflate overloads inflate the layout and
 * route through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.context_menu_activity: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class ContextMenuActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ConstraintLayout overlay;
    public final LinearLayout menu;
    public final LinearLayout entries;

    /**
     * Stores the given views as they are; bind passes only non-null ones.
     */
    public ContextMenuActivityBinding(FrameLayout rootView, ConstraintLayout overlay, LinearLayout menu, LinearLayout entries) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.menu = menu;
        this.entries = entries;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContextMenuActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContextMenuActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape the root's layout params; attaching, when asked,
        // happens on the next line.
        View root = inflater.inflate(R.layout.context_menu_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ContextMenuActivityBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each break skips the return below and lands on the throw with id still set to the view
        // that failed, so with both menu and entries absent only menu is named.
        missingId: {
            id = R.id.overlay;
            ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.menu;
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.entries;
            LinearLayout entries = ViewBindings.findChildViewById(rootView, id);
            if (entries == null) {
                break missingId;
            }
            // The root itself is not looked up; it must be a FrameLayout or this cast throws
            // ClassCastException.
            return new ContextMenuActivityBinding((FrameLayout) rootView, overlay, menu, entries);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

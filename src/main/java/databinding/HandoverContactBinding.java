/*
 * Wraps an inflated R.layout.handover_contact tree in typed fields, so callers reach its toolbar,
 * tab layout and action button without calling findViewById themselves. Either inflate overload
 * builds the tree and passes it to bind, which looks up the three ids in order and stops at the
 * first one that is absent. bind can also be called directly on a tree inflated elsewhere. Two of
 * the three children are wrapped in their own nested bindings, so callers reach their parts
 * through toolbar and next.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import buttons.ActionButtonBinding;
import com.garvivel.android.messenger.R;
import com.google.android.material.tabs.TabLayout;
import toolbar.ToolbarBinding;

/**
 * View binding over R.layout.handover_contact: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class HandoverContactBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is the nested binding that ToolbarBinding.bind builds over the view with id toolbar,
     * not the raw view.
     */
    public final ToolbarBinding toolbar;
    public final TabLayout content;
    public final ActionButtonBinding next;

    public HandoverContactBinding(LinearLayout rootView, ToolbarBinding toolbar, TabLayout content, ActionButtonBinding next) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.next = next;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    public static HandoverContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HandoverContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root's layout params
        // from parent, while the addView below does the attaching. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.handover_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static HandoverContactBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before content and next are looked up, so it is reached
            // only once the toolbar view has been found.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.content;
            TabLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.next;
            View nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }
            ActionButtonBinding next = ActionButtonBinding.bind(nextView);
            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, after every child has been found.
            return new HandoverContactBinding((LinearLayout) rootView, toolbar, content, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Hands accessibility events, node info and actions for a RecyclerView on to that view's layout
 * manager. This happens only while recyclerView.Q() is false and a layout manager is set.
 * Otherwise only the base or platform handling runs. The ItemDelegate is created with a reference
 * back to this delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/** @noinspection ALL*/
public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    public final ItemDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        itemDelegate = new ItemDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // For events, the layout manager comes from the host cast to RecyclerView, while the Q()
        // check reads the stored recyclerView.
        if (host instanceof RecyclerView) {
            if (!recyclerView.Q() && ((RecyclerView) host).getLayoutManager() != null) {
                ((RecyclerView) host).getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The platform delegate fills the unwrapped nodeInfo first, and the layout manager then
        // adds to the same wrapper.
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        RecyclerView view = recyclerView;
        if (!view.Q() && view.getLayoutManager() != null) {
            LayoutManager layoutManager = view.getLayoutManager();
            // The layout manager receives its own recycler view's p0 and q1 fields, not the stored
            // view's.
            layoutManager.onInitializeAccessibilityNodeInfo(layoutManager.recyclerView.p0, layoutManager.recyclerView.q1, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base handler gets the first chance at the action. The layout manager is consulted
        // only when the base handler returns false.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        } else {
            RecyclerView view = recyclerView;
            if (!view.Q() && view.getLayoutManager() != null) {
                return view.getLayoutManager().performAccessibilityAction(action, args);
            }

            return false;
        }
    }
}

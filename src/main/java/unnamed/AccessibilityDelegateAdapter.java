/*
 * Routes accessibility callbacks by the kind chosen at construction, with target cast to the type
 * that kind expects: 0 a dismiss behavior, 1 a checkable image button, 2 a toggle group, 3 a
 * calendar, and any other kind a navigation menu item. Each node-info branch first lets the
 * wrapped platform delegate fill the node, then adds that widget's own state. Only kind 0 handles
 * an action itself, and only kind 1 changes how events are populated.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.garvivel.android.messenger.R;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    /**
     * Selects the branch in every override; target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch(this.kind) {
            case 1: {
                super.onPopulateAccessibilityEvent(view, event);
                // Reads the button's checked field after the base call, so the event reports its
                // current state.
                boolean checked = ((CheckableImageButton)this.target).checked;
                event.setChecked(checked);
                return;
            }
        }

        // Every kind other than 1 keeps the base event behavior unchanged.
        super.onPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info;
        View.AccessibilityDelegate delegate = this.delegate;
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                info = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                // Adds the custom action id that performAccessibilityAction answers for kind 0;
                // the two numbers must stay equal.
                nodeInfo.addAction(1048576);
                info.setDismissable(true);
                return;
            }
            case 1: {
                info = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(((CheckableImageButton)target).checkable);
                info.setChecked(((CheckableImageButton)target).checked);
                return;
            }
            case 2: {
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)target;
                int defStyle = MaterialButtonToggleGroup.DEF_STYLE_RES;
                // Stays -1 when the host is not a MaterialButton or is not found among the group's
                // children.
                int index = -1;
                if(host instanceof MaterialButton) {
                    // position among the visible buttons only
                    int visibleIndex = 0;
                    // Counts only earlier MaterialButton children whose visibility is not 8; with
                    // children [button A, button with visibility 8, button B], B gets index 1.
                    for(int i = 0; i < group.getChildCount(); ++i) {
                        if(group.getChildAt(i) == host) {
                            index = visibleIndex;
                            break;
                        }
                        else if((group.getChildAt(i) instanceof MaterialButton) && (group.getChildAt(i).getVisibility() != 8)) {
                            ++visibleIndex;
                        }
                    }
                }

                // Passes the host button's checked state and the computed index into the
                // collection item info.
                nodeInfo.setCollectionItemInfo(ItemInfoFactory.obtain(((MaterialButton)host).checked, 0, 1, index, 1));
                return;
            }
            case 3: {
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar)target;
                // The label names the switch to year selection while the day frame's visibility is
                // 0, and the switch to day selection otherwise.
                String label = calendar.dayFrame.getVisibility() == 0 ? calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : calendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
                nodeInfo.addAccessibilityAction(new NodeAction(16, label));
                return;
            }
            default: {
                info = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(((NavigationMenuItemView)target).checkable);
                String roleDescription = ((NavigationMenuItemView)target).getResources().getString(R.string.item_view_role_description);
                // The role description is stored in the node extras under the key string shown.
                info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if(this.kind != 0) {
            return super.performAccessibilityAction(host, action, args);
        }

        // Only the id added in node info triggers dismiss with argument 3; any other action falls
        // through to the base.
        if(action == 1048576) {
            ((DismissBehavior)(Dismissible)this.target).dismiss(3);
            return true;
        }

        return super.performAccessibilityAction(host, action, args);
    }
}

/*
 * Keeps a ChipGroup's controller in step with the group's children. Each Chip added directly to
 * the group gets an id, is registered by that id, has its checked state applied and gets an
 * internal check listener. Removal undoes this. Every add and remove, chip or not, is then
 * forwarded to the optional delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // Chips without an id get a generated one, because the controller keys them by id.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ChipGroupController controller = chipGroup.u0;
            Chip chip = (Chip) child;
            ((HashMap) controller.chipsById).put(chip.getId(), chip);
            // A chip that is already checked when added is passed to check, so the group's
            // selection includes it.
            if (chip.isChecked()) {
                controller.check(chip);
            }
            chip.setInternalOnCheckedChangeListener(new Bridge(10, controller));
        }
        ViewGroup.OnHierarchyChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            ChipGroupController controller = chipGroup.u0;
            Chip chip = (Chip) child;
            controller.getClass();
            // Detaching the listener first stops the removed chip from reporting further changes.
            // The chip is then dropped from both the id map and the checked set.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) controller.chipsById).remove(Integer.valueOf(chip.getId()));
            ((HashSet) controller.checkedIds).remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}

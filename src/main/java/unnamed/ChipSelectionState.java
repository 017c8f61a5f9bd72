/*
 * Keeps a set of checked chip ids together with single-selection and selection-required flags, and
 * keeps each chip's checked flag in step with that set. addChecked and removeChecked change the
 * set and toggle the chip. In single-selection mode, addChecked first unchecks the chip that was
 * previously selected. notifyCheckedChanged reports the checked ids, in child order, to the
 * ChipGroup's listener. The second constructor puts a Context, a String and a writer into the same
 * untyped fields, while the selection methods cast those fields to HashMap and HashSet.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionState {
    public final Serializable checkedIds;          // Set<Integer>
    public final Object chipsById;                 // Map from id to Chip
    public Object group;
    public boolean selectionRequired;
    public boolean singleSelection;

    public ChipSelectionState() {
        this.chipsById = new HashMap();
        this.checkedIds = new HashSet();
    }

    public ChipSelectionState(Context context, String str, BufferedJsonWriter bufferedJsonWriter, boolean z, boolean z2) {
        context.getClass();
        bufferedJsonWriter.getClass();
        this.chipsById = context;
        this.checkedIds = str;
        this.group = bufferedJsonWriter;
        this.singleSelection = z;
        this.selectionRequired = z2;
    }

    /**
     * Returns false if the id is already checked. Example in single mode: with {5} checked, adding
     * chip 7 unchecks chip 5, leaves the set as {7}, checks chip 7 and returns true.
     */
    public boolean addChecked(CheckableView chip) {
        int id = chip.getId();
        HashSet hashSet = (HashSet) this.checkedIds;
        if (hashSet.contains(id)) {
            return false;
        }
        // Outside single mode getFirstCheckedId returns -1, so this lookup finds nothing unless a
        // chip is stored under id -1.
        CheckableView chip2 = (CheckableView) ((HashMap) this.chipsById).get(getFirstCheckedId());
        if (chip2 != null) {
            // preserve is false here, so the previous chip is removed even when it is the only
            // checked one.
            removeChecked(chip2, false);
        }
        boolean added = hashSet.add(id);
        // setChecked is called only when the chip is not already checked, so an already checked
        // chip is left untouched.
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    /**
     * Returns the checked ids in the group's child order, not in set order. Only CheckableView
     * children are counted, and it works from a copy of the set.
     */
    public ArrayList collectCheckedChildIds(ViewGroup group) {
        HashSet hashSet = new HashSet((HashSet) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if ((childAt instanceof CheckableView) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public int getFirstCheckedId() {
        HashSet hashSet = (HashSet) this.checkedIds;
        // -1 means that nothing is reported. It is also returned in multi-selection mode even when
        // ids are checked.
        return (this.singleSelection && !hashSet.isEmpty()) ? ((Integer) hashSet.iterator().next()).intValue() : -1;
    }

    /**
     * group holds a WindowLayoutCallback whose value is the ChipGroup. The ids passed on come from
     * that group's own u0 state.
     */
    public void notifyCheckedChanged() {
        WindowLayoutCallback windowLayoutCallback = (WindowLayoutCallback) this.group;
        if (windowLayoutCallback != null) {
            new HashSet((HashSet) this.checkedIds);
            ChipGroup chipGroup = (ChipGroup) windowLayoutCallback.value;
            ChipGroupListener chipGroupListener = chipGroup.t0;
            if (chipGroupListener != null) {
                chipGroupListener.onChipSelectionChanged(chipGroup, chipGroup.u0.collectCheckedChildIds(chipGroup));
            }
        }
    }

    /**
     * Returns true only when the id was actually removed. Example: with {3} checked, removing chip
     * 3 with preserve true re-checks it and returns false; with preserve false it unchecks the
     * chip and returns true.
     */
    public boolean removeChecked(CheckableView chip, boolean preserve) {
        int id = chip.getId();
        HashSet hashSet = (HashSet) this.checkedIds;
        boolean contains = hashSet.contains(id);
        if (contains) {
            if (preserve && hashSet.size() == 1 && hashSet.contains(Integer.valueOf(chip.getId()))) {
                chip.setChecked(true);
                contains = false;
            } else {
                contains = hashSet.remove(id);
                if (chip.isChecked()) {
                    chip.setChecked(false);
                }
            }
        }
        return contains;
    }
}

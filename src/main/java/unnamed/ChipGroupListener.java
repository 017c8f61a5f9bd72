/*
 * Callback interface taking a ChipGroup and an ArrayList through one method.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipGroupListener {
    void onChipSelectionChanged(ChipGroup chipGroup, ArrayList arrayList);
}

package unnamed;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * The chip-group listener of the reactions dialog (MessagesFragment, kind 9): the checked chip's
 * tag (a reaction's emoji) becomes the view model's filter; no chip checked clears it (null = all
 * reactions). The body is CallbackAdapter2SetAside's onChipSelectionChanged, the same lambda under
 * the name the dialog builds it by.
 * Kind 0 is the contacts tab's chip listener (ContactsFragment; the first commit writes it zn3): the
 * checked chip's id becomes the kind of contacts the tab's model lists (ContactsViewModel.chip,
 * ContactsTab.chipFilter); no chip checked, null (no kind, so no contacts).
 */
public final class CheckedListener implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        if (this.kind == 0) {
            ContactsViewModel model = (ContactsViewModel) ((ContactsFragment) this.target).viewModelLazy.getValue();
            model.chip.setValue(checkedIds.isEmpty() ? null : checkedIds.get(0));
            return;
        }
        if (this.kind != 9) {
            throw new IllegalStateException("CheckedListener kind " + this.kind);
        }
        ReactionsViewModel viewModel = (ReactionsViewModel) ((MessagesFragment) this.target).viewModelProvider.getValue();
        if (checkedIds.isEmpty()) {
            viewModel.selectedFilter.setValue(null);
        } else {
            Chip chip = (Chip) chipGroup.findViewById(checkedIds.get(0).intValue());
            viewModel.selectedFilter.setValue((String) chip.getTag());
        }
    }
}

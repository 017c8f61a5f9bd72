package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The add-parent screen's view model (AddParentFragment): the screen's saved state and the
 * children repository that links a parent to the child.
 */
public final class AddParentViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ChildrenRepository childrenRepository;

    public AddParentViewModel(SavedStateHandle savedState, ChildrenRepository childrenRepository) {
        this.savedState = savedState;
        this.childrenRepository = childrenRepository;
    }
}

package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The child's view model shared by the child-profile screens (AddParentFragment): the screen's
 * saved state, the children repository, and the state of the running request, null while none
 * runs (a request starts only from null).
 */
public final class ChildViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ChildrenRepository childrenRepository;
    public final MutableStateFlow state;

    public ChildViewModel(SavedStateHandle savedState, ChildrenRepository childrenRepository) {
        this.savedState = savedState;
        this.childrenRepository = childrenRepository;
        this.state = StateFlowKt.MutableStateFlow(null);
    }
}

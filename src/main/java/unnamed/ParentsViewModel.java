package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The parents screen's view model (ParentsFragment): the screen's saved state, the children
 * repository, and the outcome of the last action on a parent. The action flow holds nothing until
 * the first action, so the screen shows its idle state until then; it replays the last outcome to
 * a new collector.
 */
public final class ParentsViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ChildrenRepository childrenRepository;
    public final MutableSharedFlow actionState;

    public ParentsViewModel(SavedStateHandle savedState, ChildrenRepository childrenRepository) {
        this.savedState = savedState;
        this.childrenRepository = childrenRepository;
        this.actionState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }
}

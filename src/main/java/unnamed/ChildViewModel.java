package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The child's view model shared by the child-profile screens (AddParentFragment): the screen's
 * saved state, the children repository, and the state of the running request, null while none
 * runs (a request starts only from null). The screens under one child's route (its profile,
 * ChildProfileFragment, and the screens built on it: the parents list and a parent's detail) read
 * the child from it: the child's id (the route's child_uuid), the child's stored row (ItemHolder,
 * null while it is not stored), the child itself (its ChildEntry) and its parents
 * (ChildParentRelation, the signed-in parent first).
 */
public final class ChildViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ChildrenRepository childrenRepository;
    public final MutableStateFlow state;
    public final Uuid childId;
    public final Flow childState;
    public final Flow selectedChild;
    public final Flow parentsState;

    public ChildViewModel(SavedStateHandle savedState, ChildrenRepository childrenRepository) {
        this.savedState = savedState;
        this.childrenRepository = childrenRepository;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.childId = (Uuid) WorkScheduler.getRequired(savedState, RouteArgs.CHILD_UUID_ARG);
        this.childState = childrenRepository.observeChild(this.childId);
        this.selectedChild = ChildFlows.entries(this.childState);
        this.parentsState = childrenRepository.observeParents(this.childId);
    }
}

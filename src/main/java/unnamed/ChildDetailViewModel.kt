package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view model of a child's reset-id screen (ChildDetailFragment, the children graph's
 * ResetIdFragment, route "children/{child_uuid}/resetId/"; VIEW_MODELS[113], which the factory
 * named ChildDetailHandler): the child, and the state of the reset of its id, the username the
 * child signs in with (ChildrenRepository.resetUsername: the server gives the child a new one).
 * The state is null before the first reset, Loading with the child's id while one runs, then the
 * MessageResult with the repository's answer (the renamed child, or the failure).
 */
class ChildDetailViewModel(savedState: SavedStateHandle, val childrenRepository: ChildrenRepository) : ViewModel() {
    val childId: Uuid = WorkScheduler.getRequired(savedState, RouteArgs.CHILD_UUID_ARG) as Uuid

    /** The child as stored, refreshed from the server; null while it is not stored. */
    val child: Flow<*> = childrenRepository.observeChild(childId)

    private val resetState = MutableStateFlow<RequestState?>(null)

    val resetResult: StateFlow<RequestState?> get() = resetState

    /** Resets the child's id, unless a reset is already running. */
    fun resetID() {
        if (resetState.value is Loading) return
        resetState.value = Loading(childId)
        viewModelScope.launch {
            resetState.value = MessageResult(childrenRepository.resetUsername(childId), childId)
        }
    }
}

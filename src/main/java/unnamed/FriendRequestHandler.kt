package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The chat members screen's friend-request model (ChatFragment; the graph's view model index 25,
 * built from the friend-request repository and the context). The member dialog sends a friend
 * request to the member it shows; [stateFlow] carries it: Idle, Loading while it runs, then the
 * answer as a MessageResult, which the screen reads as [requestState].
 */
class FriendRequestHandler(
    @JvmField val friendRequestRepository: FriendRequestRepository,
    @JvmField val context: Context,
) : ViewModelBase() {
    @JvmField
    val stateFlow = MutableStateFlow<RequestState>(Idle.INSTANCE)

    @JvmField
    val requestState: StateFlow<RequestState> = stateFlow.asStateFlow()

    /**
     * Sends a friend request to the chat member with this [username] (its origin: a group);
     * [stateFlow] ends as the answer with the [input] the request was started for (a
     * MessageResult). The member dialog's send (DispatchTask kind 23, ChatFragment) sets Loading
     * and runs this in the model's scope.
     */
    suspend fun sendFriendRequest(username: String, input: Any?) {
        stateFlow.value = MessageResult(friendRequestRepository.sendFriendRequest(username, ItemSlugValue.Group), input)
    }
}

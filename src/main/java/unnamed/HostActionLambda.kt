package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The find-contacts screen's actions (ContactsSearchFragment's ListContentLambda). Kind 7, with the
 * screen's snackbar host ([target], may be null): a friend request the server refused shows its
 * error. Kind 8, with the screen ([target]): a tap on a row sends that user a friend request (as a
 * request from the device's contacts); the search model's state is Loading while it runs (a second
 * tap then does nothing) and then the answer, paired with the row, which the screen shows once.
 */
class HostActionLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> (target as ErrorSnackbar?)?.showErrorFrom(value as ResponseWrapperResult)
            8 -> sendRequest(value as ContactItem)
            else -> throw IllegalStateException("HostActionLambda kind $kind")
        }
        return kotlin.Unit
    }

    private fun sendRequest(item: ContactItem) {
        val model = (target as ContactsSearchFragment).searchViewModelProvider.value as StateViewModel
        if (model.stateFlow.value is Loading) return
        model.stateFlow.value = Loading(item)
        model.viewModelScope.launch {
            // The repository reads the messages database, which Room refuses on the main thread.
            val result = withContext(Dispatchers.IO) { model.repository.sendFriendRequest(item.username, ItemSlugValue.DeviceContacts) }
            model.stateFlow.value = MessageResult(result, item)
        }
    }
}

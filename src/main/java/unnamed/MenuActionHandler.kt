package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The popup menus' item handlers, one class for several menus; [kind] selects the menu.
 * Kind 9 is the contact details dialog's menu (ContactActionListener kind 0: the dialog, VoipHost, and its contact, a
 * CallTarget). Its two items are the ones that menu shows, by the contact's blocked state: "block" blocks the contact,
 * "unblock" unblocks it, on the server and then in the messages database (ExportHandler.blockFriend / unblockFriend),
 * through the dialog's StatusViewModel: its status state holds the running request (Loading, so a second tap starts
 * none) and then the server's answer (MessageResult), which the dialog shows (ChangeListener kind 1). The contact row
 * changes with it, and the dialog's card and menu follow.
 */
class MenuActionHandler(
    @JvmField val kind: Int,
    @JvmField val host: Any?,
    @JvmField val target: Any?,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        9 -> {
            val dialog = host as VoipHost
            val contact = target as CallTarget
            when (item.itemId) {
                R.id.contact_block -> { setBlocked(dialog.detailViewModel, contact, true); true }
                R.id.contact_unblock -> { setBlocked(dialog.detailViewModel, contact, false); true }
                else -> false
            }
        }
        else -> throw IllegalStateException("MenuActionHandler kind $kind")
    }

    private fun setBlocked(model: StatusViewModel, contact: CallTarget, blocked: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val state = model.errorMutable as MutableStateFlow<Any?>
        if (state.value is Loading) return
        state.value = Loading(blocked)
        model.viewModelScope.launch {
            val id = contact.user.uuid
            val response = if (blocked) model.repository.blockFriend(id) else model.repository.unblockFriend(id)
            state.value = MessageResult(response, blocked)
        }
    }
}

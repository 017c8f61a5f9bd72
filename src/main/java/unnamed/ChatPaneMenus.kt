package unnamed

import android.content.Context
import android.view.MenuItem
import com.garvivel.android.messenger.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The chat pane's toolbar menu (ChatMessagesFragment.onBindingReady; no file shows who
 * set it). For each value of the chat (ChatViewModel.chat) with the signed-in user's id, the pane's host
 * toolbar (its ToolbarOwner, the chats screen) gets the chat's menu: an archived chat the archived_chat
 * menu (ChatActionsDialog's menu kind), a private chat the private_chat menu with its other member
 * (ComposeLambda4 kind 2), a group chat group_chat or, for its admin, group_chat_admin (SwitchLambda kind 5).
 * The items' clicks go to ChatMessagesFragment.handleMenuItem (SelectionHandler; chosen: kind 0 for a
 * private chat, 1 for a group, 2 for an archived one: the three run the same call). When the pane's view
 * goes, its menu is taken off the toolbar (unless another pane's menu replaced it).
 */
fun bindChatMenu(fragment: ChatMessagesFragment, context: Context, chat: Flow<Any?>, ownId: Flow<Any?>) {
    val toolbar = (fragment.parentFragment as? ToolbarOwner)?.toolbar() ?: return
    val owner = fragment.viewLifecycleOwner
    combine(chat, ownId) { info, me -> Pair(info as ChatInfo2?, me as Uuid?) }
        .onEach { (info, me) ->
            if (info == null || me == null) {
                toolbar.setMenu(null, null)
            } else if (info.details.archived) {
                toolbar.setMenu(ChatActionsDialog(info, fragment, me), SelectionHandler(fragment, context, 2, info, me))
            } else if (info.record.direct) {
                toolbar.setMenu(ComposeLambda4(0, 2, fragment, info, ReflectionUtils.findOtherMember(info, me), me),
                    SelectionHandler(fragment, context, 0, info, me))
            } else {
                toolbar.setMenu(SwitchLambda(info, me, 5, fragment), SelectionHandler(fragment, context, 1, info, me))
            }
        }
        .launchIn(owner.lifecycleScope)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && (toolbar.menuClickHandler as? SelectionHandler)?.first === fragment) {
            toolbar.setMenu(null, null)
        }
    })
}

/**
 * The bot chat pane's toolbar menu (BotChoicesFragment.onBindingReady; no file shows who
 * set it, as for people's chats above). For each value of the pane's header (the chat with its users,
 * the Owner its view model pairs with the messages) the host toolbar gets ActionDispatcher kind 1: the
 * bot_chat menu with Archive while the chat is not archived, Unarchive while it is. The items' clicks go
 * to [BotChatMenuHandler]. When the pane's view goes, its menu is taken off the toolbar (unless another
 * pane's menu replaced it).
 */
fun bindBotChatMenu(fragment: BotChoicesFragment) {
    val toolbar = (fragment.parentFragment as? ToolbarOwner)?.toolbar() ?: return
    val owner = fragment.viewLifecycleOwner
    val viewModel = fragment.getMessagesViewModel()
    val handler = BotChatMenuHandler(viewModel.botsRepository, viewModel.chatIdValue)
    viewModel.botsRepository.observeChats(viewModel.chatIdValue)
        .onEach { header ->
            if (header == null) toolbar.setMenu(null, null) else toolbar.setMenu(ActionDispatcher(1, header), handler)
        }
        .launchIn(owner.lifecycleScope)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && toolbar.menuClickHandler === handler) {
            toolbar.setMenu(null, null)
        }
    })
}

/**
 * The bot chat menu's Archive and Unarchive: the chat's archived flag, set as the bots facade's
 * refreshBotChatFlag(chatId, flag) sets it (BotAvatarRepository, out of the build): a built-in bot's chat
 * (a negated bot id) through BotManager.setArchived, with no server call, in the app scope as the chat
 * list's actions run. A server bot chat's flag would go through ServerBotRepository.setChatFlag, which no
 * file holds: for a server chat the items are not handled.
 */
class BotChatMenuHandler(private val manager: BotManager, @JvmField val chatId: Long) : MenuItemClickHandler {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val archived = when (item.itemId) {
            R.id.archive -> true
            R.id.unarchive -> false
            else -> return false
        }
        val botId = SerializationUtilsKt.toSmallNegativeInt(chatId) ?: return false
        AppScope.INSTANCE.launch { manager.setArchived(botId, archived) }
        return true
    }
}

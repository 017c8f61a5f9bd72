package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chats list of ChatsListFragment: the list the share picker (chats.ShortcutActivity) shows,
 * ComposableHelpers.AsyncImageContent, with the chats screen's values in its slots, argument by
 * argument in the same order (1-19, then the five per-row lookups, the modifier and the list
 * state). The rows (ChatItemRenderer) read the chats, the rows' refresh action (onRowShown, with
 * a chat id), the row click and long tap (with the row's ChatSubscription), the selected chat
 * (ConversationChat) and the lookups; the other lists and actions go to the slots the picker
 * fills with defaults, which no row reads. Each action slot follows the section it acts on (see
 * ChatsListActions.kt): 7/8 the quiz banner's, 10/11 a birthday row's, 16 and 18 the friend
 * requests', each with the section's item; 13/14 follow the xavatar events' list, which no store
 * fills. The quiz header (slot 6) is the list's quiz banner (ImageRequestHandler draws it above the rows).
 */
@Composable
fun ChatsListComposable(
    chats: ItemList<*>,
    onRowShown: suspend (Long) -> Any?,
    onSelect: (ChatSubscription) -> kotlin.Unit,
    onLongTap: (ChatSubscription) -> Any?,
    selected: Any?,
    header: QuizDescription?,
    onShare: (Any?) -> Any?,
    onDelete: (Any?) -> Any?,
    pinned: ItemList<*>,
    onTogglePinned: (Any?) -> Any?,
    onCall: (Any?) -> Any?,
    groups: ItemList<*>,
    onMute: (Any?) -> Any?,
    onRefreshUser: (Any?) -> Any?,
    invitations: ItemList<*>,
    onAccept: (Any?) -> Any?,
    requests: ItemList<*>,
    onDecline: (Any?) -> Any?,
    onArchivesClick: (() -> kotlin.Unit)?,
    memberAvatar: Function3<Any?, Any?, Any?, Any?>,
    sticker: Function3<Any?, Any?, Any?, Any?>,
    userAvatar: Function3<Any?, Any?, Any?, Any?>,
    bot: Function3<Any?, Any?, Any?, Any?>,
    statuses: Function3<Any?, Any?, Any?, Any?>,
    modifier: Modifier,
    listState: LazyListState,
) {
    ComposableHelpers.AsyncImageContent(
        chats,
        ChatsListRefresh(onRowShown),
        ChatsListAction { onSelect(it as ChatSubscription) },
        ChatsListAction { onLongTap(it as ChatSubscription) },
        selected as ChatSelection?,
        header,
        ChatsListAction(onShare),
        ChatsListAction(onDelete),
        pinned,
        ChatsListAction(onTogglePinned),
        ChatsListAction(onCall),
        groups,
        ChatsListAction(onMute),
        ChatsListAction(onRefreshUser),
        invitations,
        ChatsListAction(onAccept),
        requests,
        ChatsListAction(onDecline),
        onArchivesClick?.let { ChatsListArchives(it) },
        memberAvatar,
        sticker,
        userAvatar,
        bot,
        statuses,
        modifier,
        listState,
        currentComposer,
        0, 0, 0, 0,
    )
}

/**
 * The received friend requests of the list's requests section (the stored requests the account did
 * not send), one row each: the user's name with the request's decline and accept buttons, which run
 * [onDecline] and [onAccept] with the request.
 */
fun friendRequestItems(scope: LazyListScope, requests: ItemList<*>, onAccept: Function1<Any?, Any?>, onDecline: Function1<Any?, Any?>) {
    val received = requests.filterIsInstance<FriendRequestWithUser>().filter { !it.request.owned }
    scope.items(received.size) { index ->
        val request = received[index]
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(Contacts.displayName(request.user), Modifier.weight(1f))
            TextButton({ onDecline.invoke(request) }) { Text(stringResource(R.string.friend_request_decline)) }
            Button({ onAccept.invoke(request) }) { Text(stringResource(R.string.friend_request_accept)) }
        }
    }
}

/** A chats-list action in the form the list's slots take (Function1<Any?, Any?>: called with the row's value). */
class ChatsListAction(@JvmField val action: (Any?) -> Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        action(p1)
        return kotlin.Unit
    }
}

/** The rows' refresh action (ChatItemRenderer's action handler): a suspend call with the chat id, as (id, continuation). */
class ChatsListRefresh(@JvmField val action: suspend (Long) -> Any?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (suspend { action((first as Number).toLong()) }).startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
}

/** The archives entry of the list (AsyncImageContent's Function0<Any?> slot): opens the archived chats. */
class ChatsListArchives(@JvmField val action: () -> kotlin.Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        action()
        return kotlin.Unit
    }
}

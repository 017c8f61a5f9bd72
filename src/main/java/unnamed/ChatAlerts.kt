package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf

// The chat menu's dialogs that ChatMessagesFragment shows (AppUiHelpers.showAlertDialog, like
// ChatActionsDialog: invoked with the screen and the dialog's DialogViewBinder). No
// file shows their bodies; they are written from the screen's calls and the strings it names.

/**
 * A dialog about one chat: kind 0 renames it (the menu's Rename: a field with the chat's name; the
 * new name is sent as the other chat requests are and stored in the chat's row), kind 1 tells that a
 * group call cannot start because some members are not the user's friends
 * (ChatMessagesFragment.checkAndStartCall).
 */
class ChatInfoAlert(@JvmField val chat: ChatInfo2, @JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fragment = p1 as ChatMessagesFragment
        val dialog = p2 as DialogViewBinder
        when (kind) {
            0 -> {
                dialog.setTitleRes(R.string.rename)
                val field = dialog.inflateCustomView(R.layout.core_alert_dialog_field) as TextInputLayout
                field.editText?.setText(chat.record.name)
                dialog.addPositiveButton(R.string.rename, {
                    val name = field.editText?.text?.toString()?.trim().orEmpty()
                    // An empty or unchanged name sends nothing.
                    if (name.isNotEmpty() && name != chat.record.name) {
                        val starter = fragment.getChatActionsViewModel()
                        starter.startRequest(
                            starter.context.getString(R.string.chat_renamed),
                            ChatRenameRequest(starter, name),
                            ChatRenameUpdate(starter, name),
                        )
                    }
                }, false)
                dialog.addCancelButton()
            }
            1 -> {
                dialog.setMessageRes(R.string.chat_members_not_your_friends)
                dialog.addPositiveButton(R.string.ok, {}, true)
            }
            else -> throw IllegalStateException("ChatInfoAlert kind $kind")
        }
        return kotlin.Unit
    }
}

/**
 * A dialog with a message alone: kind 14, no member of a group chat can take calls
 * (ChatMessagesFragment.checkAndStartCall); kind 15, how to report a chat (the menu's Report: a chat
 * is reported through its messages, as the message menu reports one).
 */
class SimpleAlert(@JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val dialog = p2 as DialogViewBinder
        when (kind) {
            14 -> dialog.setMessageRes(R.string.chat_calls_unavailable)
            15 -> {
                dialog.setTitleRes(R.string.report)
                dialog.setMessageRes(R.string.chat_report_message)
            }
            else -> throw IllegalStateException("SimpleAlert kind $kind")
        }
        dialog.addPositiveButton(R.string.ok, {}, true)
        return kotlin.Unit
    }
}

/** The rename request: the chat's new "name" posted to chats/<chat id>, as ChatMuteRequest posts "muted". */
class ChatRenameRequest(@JvmField val starter: PendingRequestStarter, @JvmField val name: String) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { send(p1 as NetworkClient) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun send(client: NetworkClient): ServerResponse {
        val request = RequestBuilder()
        UrlUtils.takeFrom(request.url, "chats/${starter.accountId}")
        request.jsonBody { mapOf(Pair("name", name)) }
        request.method = RequestMethod.Post
        return when (val response = client.execute(request, io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))) {
            is EndpointSuccess, is EmptyResult -> ConflictResponse(name)
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
    }
}

/** The local side of a rename the server took: the stored chat row gets the new name. */
class ChatRenameUpdate(@JvmField val starter: PendingRequestStarter, @JvmField val name: String) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (suspend { store() }).startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun store() {
        val chatId = starter.accountId
        // The chat DAO's own rename statement (DatabaseUpdateAction opcode 1: UPDATE Chat SET name).
        // It reads the connection as the app's SupportDatabase (as RoomTransactor hands it over).
        val rename = DatabaseUpdateAction(chatId, name, 1)
        (starter.repository as DbOpener<MessagesDatabase>).withDb {
            performSuspending(this as RoomDatabase, false, true) { connection: SQLiteConnection -> rename.invoke(SupportDatabase.of(connection)) }
        }
    }
}

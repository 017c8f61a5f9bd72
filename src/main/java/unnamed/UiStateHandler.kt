package unnamed

import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.CameraControlsFragment
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.Month
import java.util.Collections
import java.util.Objects
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * Collector shared by several screens; [kind] selects which binding or mapping runs for each emitted value.
 */
@Suppress("UNCHECKED_CAST")
class UiStateHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * The marker argument is ignored, and the arguments are reordered so that kind comes first as
     * in the primary constructor.
     */
    constructor(marker: hw3?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val downstream = first as FlowCollector<Any?>
                val messages = value as List<BotMessage>
                val entries = buildList {
                    // A reply is attached to the next regular message.
                    var pendingReply: BotMessage? = null
                    // A reply is never emitted by itself. It is held and passed as the quoted
                    // content of the next regular message, then cleared.
                    for (message in messages) {
                        if (!message.isReply) {
                            // Each regular message becomes one entry with an empty extra list,
                            // using the bot profile passed in second.
                            add(BotEntryItem(BotEntries.create(message, second as BotProfile, pendingReply?.content), emptyList()))
                            pendingReply = null
                            continue
                        }
                        // If a second reply arrives before a regular message, it replaces the held
                        // one, so only the later reply is attached and the earlier one is lost.
                        if (pendingReply != null && AppLog.isLoggable(5, "bots.manager")) {
                            AppLog.log(5, "bots.manager", "Two replies in a row -> dropping one !", null)
                        }
                        pendingReply = message
                    }
                    // A reply left over after the last message has no message to attach to, so it
                    // is only logged and never emitted.
                    if (pendingReply != null && AppLog.isLoggable(5, "bots.manager")) {
                        AppLog.log(5, "bots.manager", "conversation start with a reply ? Dropping it", null)
                    }
                }
                // The whole list is emitted at once, even when it is empty.
                downstream.emit(entries)
            }

            6 -> {
                val downstream = first as FlowCollector<Any?>
                val failure = second as ServerFailure
                val error = failure.error
                val response = failure.response
                // This throws if the failure has no error. The emitted value becomes the failure's
                // data.
                downstream.emit(ResourceFailed(RemoteFailure(error!!, response, value)))
            }

            15 -> {
                val downstream = first as FlowCollector<Any?>
                val resource = value as Resource?
                downstream.emit(ic9(second as RequestKey?, resource))
            }

            16 -> {
                val downstream = first as FlowCollector<Any?>
                val state = value as PlaybackState?
                    ?: PlaybackState(null, (second as PlaybackSource).settings.mode, false)
                downstream.emit(state)
            }

            17 -> throw IllegalStateException("UiStateHandler kind $kind")

            19 -> {
                val downstream = first as FlowCollector<Any?>
                val snapshot = value as PreferencesSnapshot
                val conversationId = (second as ComposerFragment).args.conversationId
                val preferences = snapshot.preferences
                // The draft is stored under the conversation id as a string. If there is no draft,
                // null is emitted.
                val draft = preferences.c(s0a(conversationId.toString())) as String?
                downstream.emit(if (draft != null) DraftText(draft) else null)
            }

            21 -> filterEntries(value)

            24 -> {
                val downstream = first as FlowCollector<Any?>
                val state = value as ContactsState?
                downstream.emit((second as ContactsFragment).selectionMapper.map(state))
            }

            27 -> {
                val downstream = first as FlowCollector<Any?>
                val item = (value as Map<*, *>)[second as Uuid?]
                // If the map has no entry for the key, nothing is emitted, so downstream keeps the
                // last item it received.
                if (item != null) {
                    downstream.emit(item)
                }
            }

            else -> throw IllegalStateException("UiStateHandler kind $kind")
        }
    }

    private suspend fun filterEntries(value: Any?) {
        val holder = (second as EntryFilter).databaseHolder
        val downstream = first as FlowCollector<Any?>
        // Every branch keeps its loaded flag, error and response, and only the entry list is
        // filtered. Null data stays null.
        val result: Resource = when (val resource = value as Resource) {
            is ResourceLoaded -> {
                val fromCache = resource.fromCache
                val data = resource.data
                ResourceLoaded(if (data != null) keepResolvable(data as ie8, holder) else null, fromCache)
            }

            is ResourceFailed -> when (val reason = resource.reason) {
                is LocalFailure -> ResourceFailed(LocalFailure(keepResolvable(reason.data as ie8, holder)))

                is RemoteFailure -> {
                    val data = reason.data
                    ResourceFailed(
                        RemoteFailure(
                            reason.error,
                            reason.response,
                            if (data != null) keepResolvable(data as ie8, holder) else null,
                        )
                    )
                }
            }
        }
        downstream.emit(result)
    }

    // Entries with an attachment are kept only when the database query for it returns true.
    private suspend fun keepResolvable(entries: ie8, holder: DatabaseHolder): ie8 {
        // An empty input returns qv8.b right away, with no database access.
        if (entries.b == 0) {
            return qv8.b
        }
        val kept = ie8()
        val size = entries.b
        val content = entries.a
        for (index in 0 until size) {
            val item = content[index]
            val entry = item as ChatEntry
            val attachment = entry.attachment
            if (attachment != null) {
                // The database is awaited only when an entry actually has an attachment to look
                // up.
                if (!holder.isReady) {
                    holder.awaitReady()
                }
                val dao = (holder.database() as MessagesDatabase).entryDao()
                val exists = dxe.h(dao.database, true, false, DaoQuery(attachment.id, 6)) as Boolean
                // Entries whose attachment query returns false are skipped. Entries without an
                // attachment are always kept.
                if (!exists) {
                    continue
                }
            }
            kept.b(item)
        }
        return kept
    }
}

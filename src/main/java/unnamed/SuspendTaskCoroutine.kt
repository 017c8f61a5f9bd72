package unnamed

import android.app.Activity
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PrintDocumentAdapter
import android.view.View
import androidx.collection.ObjectList
import androidx.collection.objectListOf
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.concurrent.futures.await
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.work.ListenableWorker
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.BusyState as RecordingState
import com.garvivel.messenger.camera.RecordingState as ActiveRecording
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfo
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlin.Unit

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalUuidApi::class, DelicateCoroutinesApi::class)
class SuspendTaskCoroutine(
    private val caseId: Int,
    var receiver: Any?,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?,
    var fourthArg: Any?,
) : suspend (Any?) -> Any? {
    // State flow that receives the outcome of the account update tasks
    var continuationTarget: Any? = null

    /**
     * The form the screens launch it with (SuspendTask6, ClickListener, AuthViewModel, ActionHandler3):
     * the state flow that takes the outcome, the request's tag, the completion (none: the launch
     * supplies it), the view model, the two values, and the kind. The account update kinds read the
     * flow from continuationTarget.
     */
    constructor(
        flow: Any?,
        tag: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        viewModel: Any?,
        third: Any?,
        fourth: Any?,
        caseId: Int,
    ) : this(caseId, flow, tag, viewModel, third, fourth) {
        continuationTarget = flow
    }

    /**
     * The bot chat's messages collector (BotChoicesFragment), made as (flow, completion, adapter,
     * binding, fragment, tracker) with no kind: it is [MESSAGES_COLLECTOR].
     */
    constructor(
        flow: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        adapter: Any?,
        binding: Any?,
        fragment: Any?,
        tracker: Any?,
    ) : this(MESSAGES_COLLECTOR, flow, adapter, binding, fragment, tracker)

    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            // The bot chat's rendered rows (ContinuationOwner5.messagesFlow, oldest first) go to the
            // list newest first: position 0 is the list's bottom. The tracker keeps the newest row's
            // message id shown; a newer one scrolls the list to it when the list was showing the
            // newest row (or this is the first list).
            MESSAGES_COLLECTOR -> {
                val adapter = firstArg as MessageItemAdapter
                val binding = secondArg as BotChoicesBinding
                val tracker = fourthArg as CallTracker
                (receiver as Flow<Any?>).collect { items ->
                    val rows = (items as List<MessageItem>).asReversed().toList()
                    val newest = rows.firstOrNull()?.message?.id
                    val follow = tracker.value == null || binding.messages.findViewHolderForAdapterPosition(0) != null
                    adapter.submitList(rows)
                    if (newest != null && newest != tracker.value && follow) {
                        binding.messages.scrollToPosition(0)
                    }
                    tracker.value = newest
                }
                Unit
            }

            25 -> {
                TODO("Random item not supported yet")
            }

            else -> throw IllegalStateException("SuspendTaskCoroutine kind $caseId")
        }
    }

    companion object {
        /** The kind of the bot chat's messages collector (its constructor takes no kind). */
        const val MESSAGES_COLLECTOR = -1
    }
}

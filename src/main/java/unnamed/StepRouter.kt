/*
 * Turns each value it collects into the form the downstream collector expects, choosing the
 * conversion by a step number fixed at construction. Every emit call runs one branch: some
 * branches cast a list or map and emit a derived value, some emit the value unchanged only when it
 * matches, and a listed set of numbers throws. Any other number reads the value as a list of
 * WorkInfo and reports the first unfinished item as progress, waiting or an error. Casts are
 * unchecked, so a value of the wrong shape fails with an exception.
 */
package unnamed

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.collection.emptyObjectList
import androidx.work.WorkInfo
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import androidx.navigation.NavBackStackEntry as PlayerHost
// The running download work's state: its progress, from 0 to 1.
import unnamed.DownloadProgress as WorkProgress
// The chat list's rows: ChatItem is a stored chat, CallChatEntry a group chat's row.
import unnamed.ChatItem as ChatRecordItem
import unnamed.CallChatEntry as OtherFeed

/**
 * Maps each upstream value to what [next] expects; [stepId] selects the mapping.
 */
@OptIn(ExperimentalUuidApi::class)
class StepRouter(
    val next: FlowCollector<Any?>,
    val stepId: Int
) : FlowCollector<Any?> {

    /**
     * Always builds a router on step 20, the chat-row mapping.
     */
    constructor(next: FlowCollector<Any?>, chatFetcher: PrivateChatFetcher) : this(
        stepId = 20,
        next = next
    )

    override suspend fun emit(value: Any?) {
        when (stepId) {
            3 -> {
                val list = value as List<*>
                // An empty list emits false and any other list emits true.
                val isNotEmpty = list.isNotEmpty()
                next.emit(isNotEmpty)
            }

            15 -> {
                // Values of any other type are dropped and nothing is emitted.
                if (value is FailureSource) {
                    next.emit(value)
                }
            }

            19 -> {
                val result = value as Map<*, *>
                // Counts the map values whose enabled flag is set; three values with two enabled
                // emit 2, and an empty map emits 0.
                val activeItems = result.values.count { (it as EnabledHolder).enabled }
                next.emit(activeItems)
            }

            20 -> {
                val items = value as List<*>
                val chatSubs = ItemList<ChatSubscription>()
                for (item in items) {
                    val feedWrapper = item as ChatRecordItem
                    // Rows without a feed are skipped, so the emitted list can be shorter than the
                    // input.
                    val feedData = feedWrapper.feed ?: continue
                    val chat = feedWrapper.chat
                    val from = feedWrapper.members
                    // Own chats become OwnFeed; the rest become OtherFeed with a null third
                    // argument.
                    val subscription = if (chat.isOwn) {
                        OwnFeed(ChatInfo2(chat, from), feedData)
                    } else {
                        OtherFeed(ChatInfo2(chat, from), feedData, null)
                    }
                    chatSubs.add(subscription)
                }
                next.emit(chatSubs)
            }

            21 -> {
                // Only LockMode.On passes; null and every other mode emit nothing.
                if (value as LockMode? == LockMode.On) {
                    next.emit(value)
                }
            }

            26 -> {
                val items = value as List<*>
                // Copies the items into a new list in their original order.
                val mappedList = MutableObjectList<Any?>(items.size).apply {
                    ensureCapacity(size + items.size)
                    for (item in items) {
                        add(item)
                    }
                }
                next.emit(mappedList)
            }

            0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 22, 23, 24, 25, 27, 28 -> throw IllegalStateException("StepRouter kind $stepId")

            else -> {
                // Reports the state of the first work item that has not finished yet.
                val items = value as List<*>
                // Yields null when the list is empty or every item has finished.
                val activeItem = items.find {
                    when ((it as WorkInfo).state) {
                        WorkInfo.State.ENQUEUED,
                        WorkInfo.State.RUNNING,
                        WorkInfo.State.BLOCKED -> true

                        WorkInfo.State.SUCCEEDED,
                        WorkInfo.State.FAILED,
                        WorkInfo.State.CANCELLED -> false
                    }
                } as WorkInfo?

                when (activeItem?.state) {
                    WorkInfo.State.RUNNING -> {
                        // Reads the "progress" key, falling back to 0 when it is absent.
                        val state = WorkProgress(
                            activeItem!!.progress.getFloat("progress", 0f)
                        )
                        next.emit(state)
                    }

                    // No unfinished item was found, so an error state is emitted.
                    null -> next.emit(WorkError("not scheduled ?"))
                    // ENQUEUED emits WorkWaiting(true), and BLOCKED emits WorkWaiting(false).
                    WorkInfo.State.ENQUEUED -> next.emit(WorkWaiting(true))
                    WorkInfo.State.BLOCKED -> next.emit(WorkWaiting(false))
                    WorkInfo.State.SUCCEEDED, WorkInfo.State.CANCELLED -> Unit
                    WorkInfo.State.FAILED -> next.emit(WorkError("work failed ?"))
                }
            }
        }
    }
}

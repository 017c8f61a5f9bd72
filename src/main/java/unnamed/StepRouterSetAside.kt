package unnamed

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.collection.emptyObjectList
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit
import androidx.navigation.NavBackStackEntry as PlayerHost
import androidx.datastore.preferences.core.MutablePreferences

/*
 * StepRouter's steps 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 22, 23, 24, 25, 27, 28, set aside: this file stays out of the build (not in
 * build/sources.txt). Their branches of emit are moved here unchanged, as a function taking
 * StepRouter as receiver; StepRouter throws IllegalStateException for these steps. Nothing creates
 * them: the only StepRouter forms built outside the class are the download state's (VideoDownloadCoroutine,
 * step 29, the else branch) and step 20's PrivateChatFetcher form, built only by SuspendingDispatch
 * kind 21, which nothing builds. Each needs more than small mends (classes or members whose
 * content nothing shows: DataHolder, SyncResult, TargetEvent, QuizCurrentQuestion.current,
 * ContentHolder2.text, ActionHandler.action, NotificationTarget, ChatRecordItem, ChatSubscription,
 * OwnFeed/OtherFeed, BundleKeys, ...).
 * Step 20 (the chat list: ChatItem rows to OwnFeed/CallChatEntry, emitted as an ItemList) is back in
 * StepRouter, and its PrivateChatFetcher constructor with it (
 * ComponentFactory2 builds PrivateChatFetcher, whose chat state collects through SuspendingDispatch kind 21).
 */

@OptIn(ExperimentalUuidApi::class)
internal suspend fun StepRouter.emitSetAside(value: Any?) {
        when (stepId) {
            0 -> {
                val listResult = value as DataHolder
                // Null data emits nothing here, unlike steps 2 and 6, which substitute an empty
                // list.
                val syncResults = listResult.dataOrNull() as List<SyncResult>?
                val mappedList = syncResults?.let { results ->
                    MutableObjectList<Any?>(results.size).apply {
                        ensureCapacity(size + results.size)
                        for (result in results) {
                            add(result.entry)
                        }
                    }
                }
                if (mappedList != null) {
                    next.emit(mappedList)
                }
            }

            1 -> {
                val itemResult = value as DataHolder
                val item = itemResult.dataOrNull()
                if (item != null) {
                    next.emit(item)
                }
            }

            2 -> {
                val listResult = value as DataHolder
                val syncResults = listResult.dataOrNull() as List<SyncResult>?
                val activeList = syncResults?.filter { !it.entry.isRemoved }
                // Null data becomes an empty list, so every upstream value yields exactly one
                // emission. Entries flagged isRemoved are left out.
                next.emit(activeList ?: emptyList<Any>())
            }

            4 -> {
                val result = value as TargetEvent
                val error = ChatHelper.keyFor(result.target)
                val sendResult = if (error != null) {
                    ResultUtils.create(result.target, error)
                } else {
                    null
                }
                if (sendResult != null) {
                    next.emit(sendResult)
                }
            }

            5 -> {
                val info = value as PresenceInfo
                next.emit(PresenceState(info))
            }

            6 -> {
                val listResult = value as DataHolder
                val syncResults = listResult.dataOrNull() as List<SyncResult>?
                val resultList = syncResults?.let { results ->
                    MutableObjectList<Any?>(results.size).apply {
                        ensureCapacity(size + results.size)
                        for (result in results) {
                            add(result.entry.key)
                        }
                    }
                }
                // Null data becomes an empty list, so the collector always gets a list of keys.
                next.emit(resultList ?: emptyObjectList<Any?>())
            }

            7 -> {
                val items = value as List<*>
                val newList = ArrayList<Any>()
                for (item in items) {
                    val pipeId = (item as PipeEntry).pipeId
                    var identifier: Any? = null
                    // A failure for one pipe is logged and only that entry is skipped. For
                    // example, three entries with one failing emit a list of two.
                    identifier = try {
                        CameraIdentifierFactory.create(pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (identifier != null) {
                        newList.add(identifier)
                    }
                }
                next.emit(newList)
            }

            8 -> {
                val popUp = value as PopupRecord?
                var apiPopUp: ApiPopUp? = null
                // Any Throwable from decoding is logged and null is emitted, so malformed JSON
                // looks the same downstream as a missing popup or missing json.
                try {
                    val jsonString = popUp?.json
                    if (jsonString != null) {
                        apiPopUp = SerializationConfig.json.decodeFromString(ApiPopUp.serializer(), jsonString)
                    }
                } catch (e: Throwable) {
                    Log2.d("popup", e)
                }
                next.emit(apiPopUp)
            }

            9 -> {
                val question = value as QuizCurrentQuestion?
                val text = question?.current?.data?.text
                next.emit(text)
            }

            10 -> {
                val holder = value as ContentHolder2?
                val text = holder?.text() ?: ""
                next.emit(text)
            }

            11 -> {
                val handler = value as ActionHandler?
                val text = handler?.action?.label
                next.emit(text)
            }

            12 -> {
                val result = value as SelectionEvent
                val id = result.selection.id
                if (id != null) {
                    next.emit(id)
                }
            }

            13 -> {
                val result = value as SelectionEvent
                val id = result.selection.id
                if (id != null) {
                    next.emit(id)
                }
            }

            14 -> {
                val result = value as DataHolder
                val data = result.dataOrNull()
                next.emit(data)
            }

            16 -> {
                val target = value as MutablePreferences
                next.emit(NotificationTarget(target))
            }

            17 -> {
                val notification = value as DataHolder
                val item = notification.dataOrNull()
                if (item != null) {
                    next.emit(item)
                }
            }

            18 -> {
                val chat = value as ChatInfo?
                val botProfile = chat?.run {
                    BotProfileRecord(title, icon, false)
                }
                next.emit(botProfile)
            }

            22 -> {
                val items = value as List<*>
                // Non-track items are ignored. The last track wins, and an input with no tracks
                // emits null.
                val videoTracks = items.filterIsInstance<WebRtcLocalVideoTrack>()
                val mapped = videoTracks.map { VoipViewModel(it) }
                next.emit(mapped.lastOrNull())
            }

            23 -> {
                val players = value as List<*>
                var vocabWords: Array<Uuid>? = null
                val iterator = players.iterator()
                // Stops at the first player whose bundle holds a uuid array. Players without a
                // bundle or without that value are skipped, and null is emitted if none match.
                while (iterator.hasNext()) {
                    val host = iterator.next() as PlayerHost
                    val bundle = host.arguments
                    if (bundle == null) continue

                    val value = WorkScheduler.getBundleValue(bundle, BundleKeys.uuids)
                    val words = value as Array<Uuid>?
                    
                    if (words != null) {
                        vocabWords = words
                        break
                    }
                }
                next.emit(vocabWords)
            }

            24 -> {
                val id = (value as ItemEvent).item.id
                next.emit(id)
            }

            25 -> {
                val state = value as DraftState
                // All five fields must be non-null; a partially filled draft emits nothing.
                val isComplete = state.owner != null &&
                        state.target != null &&
                        state.source != null &&
                        state.details != null &&
                        state.config != null

                if (isComplete) {
                    next.emit(value)
                }
            }

            27 -> {
                val trackItems = value as List<*>
                // Emits the last TrackEntry in the list, or null if there is none.
                next.emit(trackItems.filterIsInstance<TrackEntry>().lastOrNull())
            }

            28 -> {
                val model = value as IconModel?
                val icon = model?.icon
                next.emit(icon)
            }

        }
}

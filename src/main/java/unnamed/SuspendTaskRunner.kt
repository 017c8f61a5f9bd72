package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.serialization.ContentConverter as Decoder
import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.State as ReadableValue

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.res.Resources
import java.nio.charset.Charset
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CallTracker as ContactSnapshot
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Collector whose behaviour is chosen by [type]; [arg0], [arg1] and [arg2] hold the values that type works with.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskRunner : FlowCollector<Any?> {
    val type: Int

    val arg0: Any?
    val arg1: Any?
    val arg2: Any?

    constructor(arg0: Any?, arg1: Any?, type: Int, arg2: Any?) {
        this.type = type
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Key-change mode (type 6): arg0 holds the last emitted key, arg1 the converter and arg2 the
     * downstream collector.
     */
    constructor(
        converter: Converter,
        lastKey: ContactSnapshot,
        downstream: FlowCollector<Any?>,
    ) : this(lastKey, converter, 6, downstream)

    /** The charset of decode mode (type 5); null in every other mode. */
    var charset: Charset? = null

    /**
     * Decode mode (type 5): each value is a content converter (ktor's ContentConverter) that reads
     * input as typeInfo in charset; downstream, typeInfo and input take the usual slots.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        charset: Charset,
        typeInfo: io.ktor.util.reflect.TypeInfo,
        input: ByteReadChannel,
    ) : this(downstream, typeInfo, 5, input) {
        this.charset = charset
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Cancel the running job and wait for it before launching the next one.
                val jobRef = arg0 as ContactSnapshot
                // A null value means no job has been launched yet, so there is nothing to cancel.
                val job = jobRef.value as Job?
                if (job != null) {
                    job.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // Joining after cancel makes the previous job finish completely before the
                    // next launch, so two jobs started through the same jobRef never run at once.
                    job.join()
                }

                val scope = arg1 as CoroutineScope
                // UNDISPATCHED runs the block in the caller's thread up to its first suspension,
                // so the new job has started before emit returns.
                jobRef.value = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ScopedBlock(arg2 as (Any?, Any?) -> Any?, value, scope, null, 1),
                )
            }
            // Kinds 1, 2 and 3 stand in SuspendTaskRunnerSetAside, out of the build: nothing creates them.
            1, 2, 3 -> throw IllegalStateException("SuspendTaskRunner kind $type")
            4 -> {
                val catalog = value as EmotionsCatalog
                val data = ItemDecoder.decode(arg1 as ByteArray)
                val result = if (data != null) {
                    emotionSticker(data, catalog, arg2 as Resources)
                } else {
                    // Bytes that do not decode produce a null emission downstream instead of a
                    // failure.
                    null
                }
                (arg0 as FlowCollector<Any?>).emit(result)
            }
            5 -> {
                val downstream = arg0 as FlowCollector<Any?>
                downstream.emit((value as Decoder).deserialize(charset!!, arg1 as io.ktor.util.reflect.TypeInfo, arg2 as ByteReadChannel))
            }
            6 -> {
                // Emit only when the key differs from the last emitted key.
                val lastKey = arg0 as ContactSnapshot
                val converter = arg1 as Converter

                val key = converter.keySelector(value)
                val previous = lastKey.value
                // The key is stored and the value emitted when previous is identical to qff.a or
                // the keys are not equivalent; values with an equivalent key are dropped.
                if (previous === qff.a || !converter.areEquivalent(previous, key)) {
                    lastKey.value = key
                    (arg2 as FlowCollector<Any?>).emit(value)
                }
            }
            7 -> {
                // Once the predicate has failed, every later value is emitted unchecked.
                val downstream = arg1 as FlowCollector<Any?>
                val passed = arg0 as RepositoryHolder

                // After the flag is set, the predicate is never called again.
                if (passed.value) {
                    downstream.emit(value)
                    return
                }
                // While the flag is false, values for which the predicate returns true are
                // dropped. For example, with x < 3 the sequence 1, 2, 5, 1 emits 5 and 1.
                if (!((arg2 as suspend (Any?) -> Any?)(value) as Boolean)) {
                    passed.value = true
                    downstream.emit(value)
                }
            }
            8 -> {
                val active = value as Boolean
                val listener = arg1 as NetworkListener
                val wasActive = arg0 as RepositoryHolder

                // Every true value calls start again, but stop runs only on a change from active
                // to inactive; repeated false values do nothing.
                if (active) {
                    wasActive.value = true
                    listener.start()
                } else if (wasActive.value) {
                    wasActive.value = false
                    listener.stop()
                    (arg2 as MutableSharedFlow<Any?>).resetReplayCache()
                }
            }
            else -> {
                val downstream = arg0 as FlowCollector<Any?>
                val target = value as MutablePreferences

                // Each stored value is read through an ItemSource2 with the store's context, as
                // PreferencesStore.observe does.
                downstream.emit(
                    (arg1 as (Any?) -> Any?)(
                        ItemSource2((arg2 as PreferencesStore).context, target)
                    )
                )
            }
        }
    }
}

/**
 * The sticker of kind 4 (the chats list's and the share picker's rows, SuspendFlowSink case 0): the
 * xavatar [data] wearing the first of its parts that is one of the catalog's emotions, drawn as the
 * catalog's packs draw it (XavatarBuilder.build, as the emotion picker's cells), off the main
 * thread; null when it wears none. The pictures built into the app are read through [resources].
 */
private suspend fun emotionSticker(data: ItemData, catalog: EmotionsCatalog, resources: Resources): ImageBitmap? =
    withContext(Dispatchers.Default) {
        val emotion = data.items.firstNotNullOfOrNull { catalog.emotions.map[ItemKey2((it as AvatarItem).id)] as EmotionEntry? }
            ?: return@withContext null
        val pictures = object : ContextWrapper(null) { override fun getResources(): Resources = resources }
        XavatarImageView.draw(pictures, XavatarBuilder.build(catalog.packs, data, emotion.listEntry), 256, 256)?.asImageBitmap()
    }

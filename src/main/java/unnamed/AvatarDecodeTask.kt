package unnamed

import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The avatar of a find-contacts row whose user has xavatar bytes (ListContentLambda kind 0, run as
 * the block of SuspendDispatcher 11; kind 21, the only kind made): the bytes are decoded off the
 * main thread into the picture the row shows, kept in the model's [PhoneBookUpdater.avatarCache]
 * under the row's id and emitted. Bytes that don't decode give the error state, in which the row
 * shows the gender's placeholder.
 */
class AvatarDecodeTask(
    @JvmField val model: PhoneBookUpdater,
    @JvmField val imageData: ByteArray,
    @JvmField val gender: Gender,
    @JvmField val item: ContactItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>): kotlin.Unit {
        check(kind == 21) { "AvatarDecodeTask kind $kind" }
        val bitmap = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(imageData, 0, imageData.size) }
        val state = if (bitmap == null) ExpandedState(null, gender, true) else ExpandedState(ImageSource(null, bitmap, null), gender, false)
        model.avatarCache.store(item.id, state)
        collector.emit(state)
    }
}

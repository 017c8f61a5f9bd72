package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.common.Feature
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.nio.ByteBuffer

lateinit var cachedNames: Array<String>

internal val SMS_RETRIEVE_FEATURE: Feature = Feature("sms_retrieve", -1, 1L, true)
val FEATURES: Array<Feature> = arrayOf(
    Feature("sms_code_autofill", -1, 2L, true),
    Feature("sms_code_browser", -1, 2L, true),
    SMS_RETRIEVE_FEATURE,
    Feature("user_consent", -1, 3L, true),
    Feature("missed_call_retriever", -1, 2L, true),
    Feature("missed_call_retriever_user_consent", -1, 1L, true)
)

@Composable
internal fun RenderPlaceholder(
    pane: HashedText,
    cellElement: Invokable,
    tile: Modifier2
) {
    when (pane) {
        is SequenceMatchFailure -> {
            val actionState = collectState(pane.events, IdleState)
            val current = actionState.value
            // handled is set before the callback runs, so recomposition does not invoke
            // cellElement twice for one result.
            if (current is CompletedState) {
                // The completed result is delivered only once.
                if (!current.handled) {
                    current.handled = true
                    val payload = current.payload
                    cellElement.invoke(payload)
                }
            }
            // The last argument is false while the action is still pending.
            MessageCard(styledText(pane.label), pane.title, pane.message, tile, actionState.value !is PendingState)
        }
        is SequenceMatchSuccess -> {
            MessageCard(styledText(pane.label), pane.title, pane.message, tile, false)
        }
        else -> {
            NoticeCard(NoticeLevel.Important, styledText(pane.label), tile)
        }
    }
}

internal suspend fun startSmsRetriever(context: Context) {
    val store = createPreferences(context)
    // Despite the name, this only clears the stored preferences.
    store.update { prefs -> prefs.cleared() }
}

@OptIn(ExperimentalUuidApi::class)
fun bytesToUuids(bs: ByteArray): List<Uuid> {
    // Each UUID takes 16 bytes: the high long first, then the low long, big-endian, which is
    // ByteBuffer's default order.
    if (bs.isEmpty()) return emptyList()
    val uuids = mutableListOf<Uuid>()
    with (ByteBuffer.wrap(bs)) {
        try {
            // A trailing chunk shorter than 16 bytes makes getLong throw. The error is logged and
            // the UUIDs already read are returned.
            while (hasRemaining()) {
                val high = getLong()
                val low = getLong()
                val uuid = when {
                    high == 0L && low == 0L -> Uuid.NIL
                    else -> Uuid.fromLongs(high, low)
                }
                uuids.add(uuid)
            }
        } catch (throwable: Throwable) {
            Log2.d("parents", throwable)
        }
    }
    return uuids
}

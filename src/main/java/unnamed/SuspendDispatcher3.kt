package unnamed

import androidx.datastore.preferences.core.Preferences
import data.toUuidOrNull
import java.time.LocalDate
import java.time.LocalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to what one caller expects, chosen by caseIndex. A value whose type
 * doesn't match the branch throws ClassCastException.
 */
@OptIn(ExperimentalUuidApi::class)
class SuspendDispatcher3(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null identity or missing settings counts as disabled.
                val identity = value as CallerIdentity?
                delegate.emit(identity?.callSettings?.enabled ?: false)
            }
            1 -> {
                val target = value as Preferences
                val dateStr = target[SettingsKeys.pinnedDate]
                // A missing or empty date means nothing is pinned. An unparsable date is logged
                // and treated the same way.
                val pinnedDate = if (dateStr.isNullOrEmpty()) {
                    null
                } else {
                    runCatching {
                        LocalDate.parse(dateStr)
                    }.onFailure { Log2.d("model", it) }
                        .getOrNull()
                }
                val today = LocalDate.now()
                // The stored ids only count on the day that was stored with them
                val uuids: List<Uuid> = if (pinnedDate == today) {
                    // Ids that don't parse as Uuid are dropped rather than failing the whole list.
                    val pinnedMessages = target[SettingsKeys.pinnedIds]?.mapNotNull { it.toUuidOrNull() }
                    pinnedMessages.orEmpty()
                } else {
                    emptyList()
                }
                delegate.emit(uuids)
            }
            2 -> {
                val enabled = value as Boolean
                delegate.emit(enabled)
            }
            3 -> {
                val result = value as ItemSource2
                delegate.emit(Argument(result.value(), ItemLabels.labelOf(result)))
            }
            4 -> {
                // Unbox Int from Any?, default 0
                delegate.emit(value as Int? ?: 0)
            }
            5 -> {
                // Fractional values are truncated toward zero by toInt().
                delegate.emit((value as Number).toInt())
            }
            6 -> {
                val list = value as List<FlowEntry>
                val activeCount = list.count { !it.closed && it.active }
                // An entry that is both closed and active wins over the count of open active ones
                val summary = if (list.any { it.closed && it.active }) {
                    IntCount(0)
                } else if (activeCount > 0) {
                    IntCount(activeCount)
                } else {
                    null
                }
                delegate.emit(summary)
            }
            7 -> {
                delegate.emit(OptionalValue(value as Preferences))
            }
            8 -> {
                // Unbox Boolean, default false
                delegate.emit((value as OptionalHolder).get() as Boolean? ?: false)
            }
            9 -> {
                val status = value as ChannelFlags
                delegate.emit(status.isActive())
            }
            10 -> {
                // False only when the status is present and not active
                delegate.emit((value as CallerIdentity?)?.status?.active != false)
            }
            11 -> {
                delegate.emit((value as List<*>).lastOrNull())
            }
            12 -> {
                // Emit only if positive
                if ((value as Number).toLong() > 0L) {
                    delegate.emit(value)
                }
            }
            13 -> {
                // Next 06:00: same day before 04:00, otherwise the following day
                var time = TimeConverter.toOffsetDateTime((value as Number).toLong())
                if (time.hour >= 4) {
                    time = time.plusDays(1)
                }
                val nextMorning = time.with(LocalTime.of(6, 0))
                // Epoch seconds times 1000 gives milliseconds.
                delegate.emit(nextMorning.toEpochSecond() * 1000L)
            }
            14 -> {
                delegate.emit((value as ActiveItem?) != null)
            }
            15 -> {
                // Keep only the values of entries without an error
                val items = value as List<Argument>
                delegate.emit(items.mapNotNull {
                    // Entries whose error is set are dropped even if they carry a value.
                    val item = it.value as LoadedItem?
                    if (it.error != null) null else item
                })
            }
            else -> {
                val target = value as ContentHolder2?
                var preview: ContentPreview? = null
                // Emits null unless the holder, its content and a video are all present.
                if (target != null) {
                    val content = target.content
                    if (content != null) {
                        val video = content.video
                        if (video != null) {
                            preview = ContentPreview(content.info.id, video, target.settings?.enabled ?: false)
                        }
                    }
                }
                delegate.emit(preview)
            }
        }
    }
}

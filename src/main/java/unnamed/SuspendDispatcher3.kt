package unnamed

import androidx.datastore.preferences.core.Preferences
import data.toUuidOrNull
import java.time.LocalDate
import java.time.LocalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WifiState as ChannelFlags

/** The in-app update state that MuteStore publishes (case 14: BannerItem kind 1, SuspendDispatcher2 27). */
private typealias ActiveItem = UpdateState

/** The settings file as read at one moment (case 7), the values SettingsKeys are read from. */
private typealias OptionalValue = SettingsValues

/** The value a load gave, passed on as it is (case 15). */
private typealias LoadedItem = Any

/** A value that may be missing, as the parents' query answers it (case 8). */
private typealias OptionalHolder = java.util.Optional<*>

/** The loads of case 15: their values (first) and errors (second). */
private val Argument.value: Any?
    get() = first

private val Argument.error: Any?
    get() = second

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
            4 -> {
                // Unbox Int from Any?, default 0
                delegate.emit(value as Int? ?: 0)
            }
            5 -> {
                // Fractional values are truncated toward zero by toInt().
                delegate.emit((value as Number).toInt())
            }
            7 -> {
                delegate.emit(OptionalValue(value as Preferences))
            }
            8 -> {
                // Unbox Boolean, default false
                delegate.emit((value as OptionalHolder).takeIf { it.isPresent }?.get() as Boolean? ?: false)
            }
            9 -> {
                val status = value as ChannelFlags
                delegate.emit(status.isActive())
            }
            10 -> {
                // Whether the account is active (the quiz section shows only then). This version's
                // identity carries no status (the server's standing is kept in the setup state),
                // so a signed-in identity counts as active.
                delegate.emit((value as CallerIdentity?) != null)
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
            else -> throw IllegalStateException("SuspendDispatcher3 kind $caseIndex")
        }
    }
}

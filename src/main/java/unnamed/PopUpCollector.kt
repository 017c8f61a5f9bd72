/*
 * Filters a flow of popups: each emit either forwards the value to downstream or swallows it,
 * deleting the row through the repository's database for expired or unparsable entries. The
 * database is opened on demand before its DAO is fetched. Null values pass straight through in
 * kinds 0 and 1, and become a null emission in the parsing kind.
 */
package unnamed

import com.garvivel.messenger.popup.model.PopUpDatabase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

// kind 0 drops expired entries, kind 1 drops unsupported popups,
// other kinds parse stored entries (unparsable ones are deleted and emitted as null)
class PopUpCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val inner: PopUpRepository,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entry = value as PopUpEntry?
                if (entry != null) {
                    // A missing expiration counts as not expired, so such entries are forwarded.
                    if (entry.expiration?.isBefore(LocalDateTime.now()) ?: false) {
                        if (LogUtils.isLoggable(4, "popup")) {
                            LogUtils.println(
                                4,
                                "popup",
                                StringHelpers.buildStringWithLong(entry.id, "dropping expired popup: "),
                                null)
                        }
                        val database = inner.database
                        if (!database.isOpen) {
                            database.open()
                        }
                        val dao = (database.get() as PopUpDatabase).popUpDao()
                        dao.delete(entry.id)
                        // Returning here keeps the deleted entry from reaching downstream.
                        return
                    }
                }
                downstream.emit(value)
            }
            1 -> {
                val parsed = value as ParsedPopUp?
                if (parsed != null) {
                    try {
                        val supported = inner.isSupported(parsed.popUp)
                        if (!supported) {
                            return
                        }
                    } catch (e: Throwable) {
                        ErrorLog.report("popup", e)
                        return
                    }
                }
                downstream.emit(value)
            }
            else -> {
                val entry = value as PopUpEntry?
                var parsed: ParsedPopUp? = null
                if (entry != null) {
                    try {
                        // Entry text is decoded as JSON into ApiPopUp; any failure, not just a
                        // serialization error, lands in the catch below.
                        val popUp = SerializationConfig.json.decodeFromString(ApiPopUp.serializer(), entry.popup)
                        parsed = ParsedPopUp(entry.id, popUp)
                    } catch (e: Throwable) {
                        // Cancellation skips logging and reporting but still falls through to the
                        // delete below.
                        if (e !is CancellationException) {
                            val message = StringHelpers.buildStringWithLong(entry.id, "dropping unparsable popup: ")

                            if (LogUtils.isLoggable(6, "popup")) {
                                LogUtils.println(6, "popup", message, e)
                            }
                            // Network-type failures are only logged; everything else is also sent
                            // to the crash reporter with the entry id.
                            if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException && e !is UnresolvedAddressException) {
                                CrashReporter.instance().log("[popup] $message")
                                CrashReporter.instance().recordException(e)
                            }
                        }
                        val database = inner.database
                        if (!database.isOpen) {
                            database.open()
                        }
                        (database.get() as PopUpDatabase).popUpDao().delete(entry.id)
                    }
                }
                // After a failed parse, parsed is still null, so downstream receives null instead
                // of the entry and must accept it.
                downstream.emit(parsed)
            }
        }
    }
}

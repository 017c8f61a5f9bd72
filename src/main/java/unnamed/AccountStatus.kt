package unnamed

import android.content.Context
import android.util.AtomicFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Where the signed-in account stands with the server. Unknown until a status is stored; a
 * pending deletion runs its countdown, a Deleted account has its data wiped and a Suspended one
 * is kept but locked. The web services store Deleted and Suspended when the server refuses a call
 * with 403 for that reason.
 */
enum class AccountStatus {
    Unknown,
    Active,
    DeletionPending,
    Deleted,
    Suspended;

    companion object {
        private val state = MutableStateFlow<AccountStatus?>(null)

        private fun statusFile(context: Context) = AtomicFile(File(context.applicationContext.filesDir, "account.status"))

        /** The stored status, read from the status file the first time. */
        @JvmStatic
        fun observe(context: Context): StateFlow<AccountStatus?> {
            if (state.value == null) {
                val file = statusFile(context)
                val stored = try {
                    file.readFully().toString(kotlin.text.Charsets.UTF_8).trim()
                } catch (e: java.io.IOException) {
                    null
                }
                state.compareAndSet(null, entries.firstOrNull { it.name == stored } ?: Unknown)
            }
            return state.asStateFlow()
        }

        /** Writes the status to the status file, then publishes it. */
        @JvmStatic
        suspend fun update(context: Context, status: AccountStatus) {
            withContext(Dispatchers.IO) {
                val file = statusFile(context)
                val out = file.startWrite()
                try {
                    out.write(status.name.toByteArray(kotlin.text.Charsets.UTF_8))
                } catch (t: Throwable) {
                    file.failWrite(out)
                    throw t
                }
                file.finishWrite(out)
            }
            state.value = status
        }
    }
}

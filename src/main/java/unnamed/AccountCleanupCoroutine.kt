/*
 * Holds two suspend routines that read their inputs from untyped fields. waitAndCancel sleeps
 * delayMillis, then cancels the job in subject, read as a coroutine context, with a timeout
 * exception built from owner. countdown checks the account status and deletion time, then sends a
 * settings update, waits out a 48-hour deletion window and finishes deletion, or switches the
 * app's data manager on or off. owner is cast to a different type in each routine, so an instance
 * fits only one of them.
 */
package unnamed

import android.text.format.DateUtils
import com.garvivel.messenger.bots.model.BotsDatabase
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import app.messenger.core.Settings.SetupState as AccountStatus
import unnamed.BotFlowLambda as SettingsUpdate
import unnamed.ItemSource2 as AccountState
import unnamed.MessengerApplication as MainApplication
import unnamed.ReflectionUtils as LogMessages

class AccountCleanupCoroutine(
    var subject: Any?,
    var delayMillis: Long,
    val owner: Any?,
) {

    suspend fun waitAndCancel() {
        // If this coroutine is cancelled while delaying, delay throws and the job in subject is
        // not cancelled.
        delay(delayMillis)
        (subject as CoroutineContext).job.cancel(
            "Request is timed out",
            HttpRequestTimeoutException(owner as HttpRequestBuilder)
        )
    }

    suspend fun countdown(state: AccountState) {
        val app = owner as MainApplication
        // A positive deletion time with any status other than Suspended goes straight to settings
        // update 8, and the status switch below runs only otherwise.
        if (state.status() != AccountStatus.Suspended && AccountStates.deletionTime(state) > 0L) {
            settingsStoreOf(app).update(SettingsUpdate(8))
            return
        }
        when (state.status().ordinal) {
            0, 1 -> return
            2 -> {
                if (AccountStates.deletionTime(state) != 0L) {
                    val deletionTime = AccountStates.deletionTime(state)
                    // Deletion happens 48 hours after it was requested.
                    val remaining = 48.toDuration(DurationUnit.HOURS).inWholeMilliseconds +
                        deletionTime - System.currentTimeMillis()
                    // For example, a request made 47 hours ago leaves 3,600,000 ms to wait, while
                    // one made 50 hours ago gives a negative value, so deletion finishes without
                    // waiting.
                    if (remaining > 0L) {
                        if (LogUtils.isLoggable(4, "main")) {
                            LogMessages.log(
                                "Scheduling account deletion in ",
                                DateUtils.formatElapsedTime(remaining / 1000L),
                                "main",
                                4,
                                null
                            )
                        }
                        delay(remaining)
                    }
                    if (LogUtils.isLoggable(4, "main")) {
                        LogUtils.println(4, "main", "Account deletion countdown terminated", null)
                    }
                    finishAccountDeletion(app)
                    return
                }
                // Ordinal 2 with a zero deletion time ends here, the same as ordinal 3.
                app.dataManager.get().update(true)
            }
            3 -> app.dataManager.get().update(true)
            4 -> {
                app.dataManager.get().update(false)
                settingsStoreOf(app).update(SettingsUpdate(9))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

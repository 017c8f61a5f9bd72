package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.analytics.AnalyticsDatabase
import com.garvivel.messenger.analytics.wysistat.WysistatWorker
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's analytics as the object graph hands it out: events go to the analytics database as
 * AnalyticsTracker stores them, and screens are counted with Wysistat: each page view is stored with
 * the visitor cookie, and WysistatWorker sends the stored views once the network is there.
 */
class WysistatReporter(context: Context, val options: WysistatOptions, private val analyticsDb: DbOpener<AnalyticsDatabase>) :
    AnalyticsTracker(context, analyticsDb) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun trackScreen(page: String) = trackPage(page)

    fun trackPage(page: String) {
        scope.launch {
            try {
                val now = System.currentTimeMillis()
                val (before, cookie) = options.store!!.countView(now)
                val event = WysistatEvent(
                    0, now, options.accountName!!, options.width, cookie, page, options.tag ?: "",
                    "", "", "", "", "",
                    LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                    // dejaId tells a known visitor; diffView is the seconds since the visitor's last view.
                    if (before != null) 1 else 0,
                    if (before != null) ((now - before.updateTime) / 1000L).toInt() else 0,
                    "",
                )
                analyticsDb.ensureOpen().historyDao().insert(event)
                val request = OneTimeWorkRequest.Builder(WysistatWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
                WorkManager.getInstance(context).enqueueUniqueWork("analytics.wysistat", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            } catch (t: Throwable) {
                Log2.logException("analytics.wysistat", t)
            }
        }
    }
}

/*
 * Builds one analytics event describing this app, device and user, stores it through the analytics
 * database's event DAO, and schedules the send worker when storing reports true. The analytics ID
 * is read from the preference store only while the tracker has none, and is then kept on the
 * tracker. The database is opened on demand before its DAO is taken, so calls need no setup order.
 */
package unnamed

import android.os.Build
import com.garvivel.messenger.analytics.AnalyticsDatabase
import com.garvivel.messenger.analytics.AnalyticsImpl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.AnalyticsTracker as AnalyticsHolder
import unnamed.DeferredKt as ConfigKeys
import unnamed.ItemSource2 as ChatEvent

class AnalyticsSendCoroutine(
    private val analytics: AnalyticsHolder,
    private val appName: String,
    private val appVersion: String,
    private val userId: String?,
    private val enabledFlag: Boolean,
) {
    suspend operator fun invoke(scope: TaskScope) {
        val context = analytics.context
        // Preferences are read only on the first call; later calls reuse the ID held by the
        // tracker.
        if (analytics.analyticsId == null) {
            val preferences = ConfigKeys.createPreferences(context)
            val prefs = preferences.snapshot() as ChatEvent
            val uuid = prefs.dataStore.get(ConfigKeys.analyticsKey) as String?
                ?: if (PlatformCompat.isDebugBuild(context)) {
                    Preconditions.fail("analytics ID must be initialized")
                    return
                } else {
                    ByteBufferUtils.randomId().toString()
                }
            analytics.analyticsId = uuid
        }

        // The record id is 0L and the client string joins name and version, so "Chat" and "1.2"
        // give "Chat/1.2"; a null userId is stored as an empty string.
        val entry = AnalyticsEvent(
            0L,
            analytics.analyticsId ?: throw UninitializedPropertyAccessException("lateinit property uuid has not been initialized"),
            ItemFactory.concatStrings(appName, "/", appVersion),
            System.currentTimeMillis(),
            Locale.getDefault().toString(),
            "android",
            Build.VERSION.RELEASE,
            analytics.deviceId,
            Build.MODEL,
            Build.MANUFACTURER,
            userId.orEmpty()
        )

        val database = analytics.dbOpener
        // getDb() is only called after open(), so the first event also opens the database.
        if (!database.dbOpened) database.open()
        val dao = (database.getDb() as AnalyticsDatabase).eventDao()
        val db = dao.db

        val result = RoomTransactions.execute(SuspendInvoker(dao, entry, enabledFlag, null), db) as Boolean
        // The worker is scheduled only when the transaction returns true; false stores without
        // sending.
        if (result) AnalyticsImpl.Worker.scheduleAnalyticsSend(context)
    }
}

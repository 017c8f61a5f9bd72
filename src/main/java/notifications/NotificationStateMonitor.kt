package notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garvivel.messenger.core.util.NotificationStateMonitorClosure1x1
import com.garvivel.messenger.main.MessengerApplication.RefreshMessagingTokenWorker
import data.NotificationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.ChannelCompat
import unnamed.DeferredKt
import unnamed.DeviceUtils
import unnamed.NotificationChannelType
import unnamed.NotificationSystemState
import unnamed.Notifier
import unnamed.PushTokens
import unnamed.RequestPipelineStep
import unnamed.TitleFormatter

/**
 * Watches what push delivery depends on: the push token kept in the messenger preferences and the
 * system's notification settings for this app. [states] gives both as a [NotificationStatus]. The
 * settings change outside the app, so [refresh] reads them again (on each return of the app to the
 * foreground, and when a settings screen opened from an issue returns).
 */
class NotificationStateMonitor(context: Context) {

    private val context: Context = context.applicationContext

    private val settings = MutableStateFlow(readSettings())

    /** The status, again each time the token or the settings change. */
    @JvmField
    val states: Flow<NotificationStatus>

    /** Whether the push token worker is queued or running (a retry from the token issue). */
    @JvmField
    val tokenRefreshing: Flow<Boolean>

    init {
        @Suppress("UNCHECKED_CAST")
        val store = DeferredKt.createPreferences(this.context).store as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val tokenKey = TitleFormatter.pushToken as Preferences.Key<String>
        val token = store.data.map { PushTokens.getOrNull(it[tokenKey]) }
        // RequestPipelineStep kind 3 pairs the token (present or not) with the settings.
        @Suppress("UNCHECKED_CAST")
        val status = RequestPipelineStep(3, 3, null) as suspend (String?, NotificationSystemState) -> NotificationStatus
        states = combine(token, watchedSettings(), status).distinctUntilChanged()
        tokenRefreshing = WorkManager.getInstance(this.context).getWorkInfosForUniqueWorkFlow(TOKEN_WORK)
            .map { infos -> infos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING } }
            .distinctUntilChanged()
    }

    /**
     * The settings while someone collects them: NotificationStateMonitorClosure1x1 is attached to
     * the process lifecycle meanwhile, so each return of the app to the foreground rereads them. It
     * is attached and detached on the main thread, as the lifecycle wants.
     */
    private fun watchedSettings(): Flow<NotificationSystemState> = flow {
        val listener = NotificationStateMonitorClosure1x1(this@NotificationStateMonitor)
        listener.attach()
        try {
            emitAll(settings)
        } finally {
            listener.detach()
        }
    }.flowOn(Dispatchers.Main.immediate)

    /** Reads the system's notification settings again; [states] gives them if they changed. */
    fun refresh() {
        settings.value = readSettings()
    }

    /**
     * Asks for a new push token now: the token worker is queued again (replacing one that waits),
     * with a network connection as its only need. A token it stores shows in [states].
     */
    fun retryToken() {
        val request = OneTimeWorkRequest.Builder(RefreshMessagingTokenWorker::class.java)
            .addTag("com.garvivel.messenger")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(TOKEN_WORK, ExistingWorkPolicy.REPLACE, request)
    }

    private fun readSettings(): NotificationSystemState {
        val notifier = Notifier(context)
        // Full-screen intents need a grant only from API 34 on.
        val fullScreen = Build.VERSION.SDK_INT < 34 || notifier.manager.canUseFullScreenIntent()
        return NotificationSystemState(
            DeviceUtils.isBackgroundRestricted(context),
            notifier.areNotificationsEnabled(),
            isChannelEnabled(notifier, NotificationChannelType.Messages),
            isChannelEnabled(notifier, NotificationChannelType.VoIPIncoming),
            fullScreen,
        )
    }

    /** Channels exist from API 26 on; a channel the system does not have yet is not blocked. */
    private fun isChannelEnabled(notifier: Notifier, type: NotificationChannelType): Boolean {
        if (Build.VERSION.SDK_INT < 26) return true
        val channel = ChannelCompat.getChannel(notifier.manager, type.id) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    private companion object {
        /** The unique work name MessengerApplication queues the token worker under. */
        const val TOKEN_WORK = "messaging.token"
    }
}

package com.garvivel.messenger.notifications

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import unnamed.AppSettings
import app.main.core.notifications.BaseMessagingService
import app.main.core.notifications.NotificationDispatcher
import com.google.firebase.messaging.RemoteMessage
import com.garvivel.messenger.webservices.DeviceWebService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MessagingService : BaseMessagingService() {

    @Inject lateinit var settings: AppSettings
    @Inject lateinit var dispatcher: NotificationDispatcher

    /** Called when a message is received from FCM */
    override fun onMessageReceived(msg: RemoteMessage) {
        // Check if the message is a data message.
        val message: Map<String, String> = msg.data

        // Check if the message contains a data payload.
        message["json"]?.let { raw ->
            val sentTime = msg.sentTime
            // Only messages with a "json" data entry are handled; any other data message is
            // dropped silently.
            dispatcher.dispatch(raw, sentTime)
        }
    }

    /** Called on a new FCM token. Start a worker to update it on the servers. */
    override fun onNewToken(token: String) {
        // Save token
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The token is stored first, so the worker and later logins can read the newest token
            // even when no upload is queued here.
            settings.update {
                setToken(token)
            }
            // The worker uploads the token for an existing session, so it is only enqueued once a
            // user is logged in with a session.
            if (settings.isLoggedIn() && settings.session() != null) {
                // Upload the new token.
                val work = OneTimeWorkRequestBuilder<DeviceWebService.Worker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
                // KEEP leaves an already pending "device.update" request in place, so repeated
                // token changes do not queue duplicate uploads.
                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork("device.update", ExistingWorkPolicy.KEEP, work)
            }
        }
    }
}

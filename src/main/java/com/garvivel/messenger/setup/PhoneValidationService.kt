/*
 * Handles the SMS the system delivers after an app-specific token request. requestSmsToken
 * registers a service pending intent that carries the phone number, and the arriving token SMS
 * runs onHandleIntent. The handler checks the number against the current account and takes the
 * digits out of the message body. It sends them to the account API's validate call and, on
 * success, stores the returned account in settings on the main thread. If no part of the process
 * is at least started, a notification reports the validated number. onCreate fills the three
 * lateinit fields before any intent is handled.
 */
package com.garvivel.messenger.setup

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.AppSettings
import app.shared.core.api.AccountApi
import app.shared.core.api.ApiProvider
import app.shared.core.api.ApiServerError
import app.shared.core.api.ApiSuccess
import app.shared.core.api.request
import unnamed.Log2
import app.shared.core.base.BaseIntentService
import unnamed.CrashReporter as ErrorReporter
import app.shared.core.notifications.Notifications
import com.garvivel.android.messenger.R
// The notification opens the live onboarding host, which clears it (tag "phone-service", id 1) on resume.
import com.garvivel.messenger.onboarding.OnboardingActivity as SetupActivity
import dagger.hilt.android.internal.managers.ServiceComponentManager
import unnamed.AppNotifier
import unnamed.ServiceComponentImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class PhoneValidationService : BaseIntentService() {

    lateinit var settings: AppSettings

    lateinit var accountApi: ApiProvider<AccountApi>

    lateinit var notifications: Notifications

    /**
     * The fields are set from the application's graph (its service component, as the other
     * services get theirs) before the first intent is handled.
     */
    override fun onCreate() {
        val graph = (ServiceComponentManager(this).generatedComponent() as ServiceComponentImpl).singletonComponent
        settings = graph.appSettings.get()
        accountApi = ApiProvider(graph.contextHolder.context, graph.createFactory())
        notifications = Notifications(graph.notifierProvider.get() as AppNotifier)
        super.onCreate()
    }

    override suspend fun onHandleIntent(intent: Intent) {

        // An intent without the "phone" extra, or arriving while there is no current account, is
        // dropped.
        val phone = intent.getStringExtra("phone") ?: return
        val account = settings.currentAccount() ?: return

        // Only an SMS for the current account's number is processed, so a number that changed
        // after the token request makes the intent a no-op.
        if (phone.isNullOrEmpty() or (phone != account.phoneNumber)) return

        val smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return

        // the token is the number that ends a line after a colon
        val pattern = Pattern.compile("(.*:\\s)(\\d+)(\n.*)")
        // The parts of a multipart message are joined with the default ", " separator. For
        // example, "Code: 482913\nThanks" gives group 2 = "482913". Because the digits must be
        // followed by a newline, a token at the very end of the text is not found.
        val text = smsMessages.joinToString { it.displayMessageBody }
        val matcher = pattern.matcher(text)
        val token = (if (matcher.find(0)) matcher.group(2) else null) ?: run {
            Log2.e("PhoneValidationService", "failed to extract token from validation SMS: $text")
            return
        }

        // Only ApiSuccess goes on. A server error is logged, and any other result ends without a
        // log, so neither shows a notification.
        when (val response = accountApi.request { it.validate(token) }) {
            is ApiSuccess -> {
                withContext(Dispatchers.Main) {
                    settings.update { setAccount(response.value) }
                }
            }
            is ApiServerError -> {
                Log2.logE("PhoneValidationService", response.error.cause, "phone number validation failed")
                return
            }
            else -> return
        }

        // The notification is posted only while the process lifecycle is below STARTED, that is,
        // while no activity of the app is visible.
        if (!isResumed()) {
            val msg = notifications.context.getString(R.string.setup_notify_phone_validated)
            // Because the tag and id are fixed, a later validation replaces this notification
            // instead of adding another.
            notifications.notificationManager().notify(
                "phone-service",
                1,
                notifications.builder(null, msg).apply {
                    val intent = Intent(notifications.context, SetupActivity::class.java)
                    // Request code 2 keeps this activity pending intent apart from the service
                    // one, which uses code 1.
                    setContentIntent(PendingIntent.getActivity(notifications.context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                }.build()
            )
        }
    }

    private fun isResumed() =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {

        /**
         * Requests an app-specific SMS token from the system. An SMS containing
         * the token is delivered to this service, together with [phoneNumber].
         * @return the token received, or null on error or before Android O
         */
        fun requestSmsToken(ctxt: Context, phoneNumber: String): String? {
            // The token API exists only from Android O, so older devices get null and no SMS is
            // ever routed here.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                runCatching {
                    // The returned string is the token the system looks for in an incoming SMS.
                    // Such an SMS fires the service intent with its phone extra, and
                    // FLAG_UPDATE_CURRENT puts the new number into an earlier intent with the same
                    // request code.
                    SmsManager.getDefault()?.createAppSpecificSmsToken(
                        PendingIntent.getService(
                            ctxt,
                            1,
                            Intent(ctxt, PhoneValidationService::class.java)
                                .putExtra("phone", phoneNumber),
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }.getOrElse {
                    // Any exception is reported and turned into null, so callers see failure the
                    // same way as a missing system API.
                    ErrorReporter.report(it)
                    null
                }
            } else null
        }
    }
}

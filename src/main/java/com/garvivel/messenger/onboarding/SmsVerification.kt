/*
 * Checks an SMS verification token in a WorkManager worker and turns the outcome into a request
 * result. The worker reads the token and a parentAccount flag from its input and runs the parent
 * or the child check with the SmsVerifier. On success it posts a "phone-service" notification only
 * when the app is not at least STARTED, logs an analytics event and returns RequestSuccess. On an
 * API error it logs the reason and returns RequestRetry only for a retryable failure, otherwise
 * RequestFailure.
 */
package com.garvivel.messenger.onboarding

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.garvivel.android.messenger.R
import com.garvivel.messenger.webservices.ApiRequestWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.AppLog
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.ChildSmsCheck
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import unnamed.ParentConsentLauncher
import unnamed.Args3
import unnamed.AppNotifier
import unnamed.NotificationChannelType
import unnamed.ParentSmsCheck
import unnamed.RequestFailure
import unnamed.RequestRetry
import unnamed.RequestSuccess
import unnamed.SmsVerifier
import unnamed.failure
import unnamed.reason
import unnamed.retryable

class SmsVerification {

    class SmsVerificationReceiver {

        @HiltWorker
        class Worker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, val execute: AnalyticsTracker, val verifier: SmsVerifier, val notifications: Args3) : ApiRequestWorker(context, params)  {
            override suspend fun request(): Any {
                val input = inputData
                // Without a token no check is attempted, and the result is a plain failure rather
                // than a retry.
                val token = input.getString("token") ?: return RequestFailure

                // Defaults to false, so input lacking the flag runs the child check.
                val parentAccount = input.getBoolean("parentAccount", false)
                val work = if(parentAccount) ParentSmsCheck.verify(verifier, applicationContext, execute, token) else ChildSmsCheck.verify(verifier, applicationContext, execute, token)

                return when (work) {
                    is ApiSuccess -> {
                        // notify only while the app is not in the foreground
                        if (ProcessLifecycleOwner.get().lifecycle.currentState.compareTo(LifecycleStage.STARTED) < 0) {
                            // The notification uses tag "phone-service" and ID 1, the same pair
                            // OnboardingActivity.onResume cancels.
                            val center = notifications as AppNotifier
                            val text = center.context.getString(R.string.sms_verification_success)
                            val action = ParentConsentLauncher(notifications, 9)
                            center.showNotification("phone-service", 1, NotificationChannelType.Default, null, text, action)
                        }
                        // Logged on every success, whether or not a notification was shown.
                        AnalyticsEvents.logEvent(this.execute, "Setup", "Setup13Complete", true, 8)
                        RequestSuccess(Unit)
                    }
                    is ApiError -> {
                        val failure = work.failure
                        // The failure may be null. Its cause is still passed to the log so a stack
                        // trace is kept when there is one.
                        val cause = failure?.cause
                        if (AppLog.isLoggable(6, "onboarding")) {
                            AppLog.log(6, "onboarding", "SMS validation failed " + work.reason, cause)
                        }
                        // A retry happens only when a failure is present and marked retryable. For
                        // example, an error with a null failure returns RequestFailure.
                        if (failure != null && failure.retryable) RequestRetry else RequestFailure
                    }
                }
            }
        }
    }
}

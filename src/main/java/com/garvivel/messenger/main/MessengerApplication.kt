/*
 * Refreshes the push-messaging token as background work. The worker first checks whether the
 * notification manager already holds a token that PushTokens accepts, and succeeds at once if so.
 * Otherwise it fetches a token from PushServices and registers it. A platform-services failure
 * marked Unsupported calls processAuth and fails for good, while other reasons retry. Any other
 * error retries until the attempt limit is passed.
 */
package com.garvivel.messenger.main

import android.app.Application
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.garvivel.platform.PlatformServicesException

import unnamed.processAuth

import logging.Logger

import unnamed.PushTokens
import unnamed.pushNotificationManager

import unnamed.PlatformServicesFailure as PushRegistrationReason
import pushservices.PushServices

class MessengerApplication : Application() {

    class RefreshMessagingTokenWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

        override suspend fun doWork(): Result {
            val manager = applicationContext.pushNotificationManager
            if (PushTokens.getOrNull(manager.token()) != null) {
                return Result.success()
            }
            return try {
                val service = PushServices.getService()
                val token = service.fetchToken()
                Logger.tag("main.messaging")
                // Only the first 12 characters of the token are logged.
                Logger.debug("refreshing push token: %s…", token.take(12))
                applicationContext.pushNotificationManager.registerPushToken { token }
                Result.success()
            } catch (t: PlatformServicesException) {
                if (t.reason == PushRegistrationReason.Unsupported) {
                    applicationContext.processAuth()
                    Result.failure()
                } else {
                    Result.retry()
                }
            } catch (t: Throwable) {
                // runAttemptCount starts at 0, so runs 0 to 8 retry and the tenth run, at count 9,
                // calls processAuth and fails.
                if (runAttemptCount > 8) {
                    applicationContext.processAuth()
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }
    }
}

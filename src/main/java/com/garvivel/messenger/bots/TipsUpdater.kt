/*
 * Fetches the bot tips list from the API in the background. The stored last-modified value is sent
 * with the request, unless the input flag "force" is true, in which case 0 is sent instead. A
 * successful response replaces the stored tips. Any tips that come back are then published to the
 * bots, and the settings are marked as updated. A 304 or other empty response ends the run without
 * touching the settings. Errors end it with failure if fatal, or with retry if not.
 */
package com.garvivel.messenger.bots

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvivel.messenger.model.serverside.ServerSideDatabase
import fh.settingsStore
import og.BotRegistry
import og.TipsPublisher
import og.TipsSettings
import og.logger
import vj.ApiService
import vj.EmptyResponse
import vj.ErrorResponse
import vj.SuccessResponse
import y9.f2_2
import unnamed.CrashReporter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class TipsUpdater(appContext: Context, params: WorkerParameters, private val bots: BotRegistry, private val db: ServerSideDatabase, private val api: ApiService) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        logger().info("Fetching Tips list")

        val lastModified = if (inputData.getBoolean("force", false)) {
            // Sending 0 replaces the stored timestamp, so a forced run does not depend on the
            // previous update.
            0L
        } else {
            with(TipsSettings) { applicationContext.settingsStore.read().tipsLastModified }
        }
        val data = api.request { getTips(lastModified) }

        val tips = when (data) {
            is SuccessResponse -> {
                logger().info("Tips updated")
                // The value returned by replaceTips is what gets published below.
                db.tipDao().replaceTips(data.body)
            }
            is EmptyResponse -> if (data.response.code == 304) {
                logger().info("Tips not modified")
                return Result.success()
            } else {
                logger().warn("unexpected empty response while querying tips")
                return Result.success()
            }
            is ErrorResponse -> {
                // if it's a serious error we have to raise it
                if (data.fatal) {
                    data.cause?.let { e -> logError(e) }
                    // Failure tells WorkManager not to rerun this work request.
                    return Result.failure()
                }

                if (f2_2.n(applicationContext)) {
                    data.cause?.let { logger().debug(it) }
                }

                // Non-fatal errors retry and also skip markUpdated.
                return Result.retry()
            }
            else -> return Result.success()
        }

        // An empty result skips publishing, but the update is still recorded below.
        if (tips.isNotEmpty()) {
            TipsPublisher.publish(bots, tips)
        }

        // Reached only after a SuccessResponse, because every other branch returns first.
        applicationContext.settingsStore.edit { TipsSettings.markUpdated(it) }

        return Result.success()
    }

    /**
     * Log an exception except for coroutine cancellation, and report it unless it is a network failure.
     */
    private fun logError(e: Throwable) {
        // special case for coroutine cancellation
        if (e is CancellationException) {
            return
        }

        logger().error(e, null)
        // Connection, DNS and timeout failures are logged but not sent to the crash reporter.
        if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException) {
            CrashReporter.get().record(null, e)
        }
    }
}

/*
 * A WorkManager coroutine worker that fetches contact suggestions through ApiClient and stores
 * them with the database's suggestion DAO. Each of the three result kinds maps to a worker Result.
 * Only a non-fatal error asks WorkManager to retry. The two extra constructor arguments mean the
 * worker must be built by a factory that supplies db and api.
 */
package com.garvivel.messenger.contacts.suggestions

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garvivel.messenger.model.messages.MessagesDatabase

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import logging.AppLog

import network.ApiClient
import network.EmptyBodyResult
import network.ErrorResult
import network.SuccessResult

import unnamed.CrashReporter

class SuggestionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val db: MessagesDatabase,
    private val api: ApiClient
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Each log call is guarded by isLoggable, so the message string is only built when that
        // level is enabled for the "contacts" tag.
        if (AppLog.filter.isLoggable(Log.INFO, "contacts")) {
            AppLog.log(Log.INFO, "contacts", "Sync suggestions", null)
        }
        val result = api.call { it.getSuggestions() }
        return when (result) {
            is EmptyBodyResult -> {
                if (AppLog.filter.isLoggable(Log.WARN, "contacts")) {
                    AppLog.log(Log.WARN, "contacts", "-> unexpected empty body ?", null)
                }
                // An empty body is treated as done rather than retried.
                Result.success()
            }
            is ErrorResult -> {
                if (AppLog.filter.isLoggable(Log.ERROR, "contacts")) {
                    AppLog.log(Log.ERROR, "contacts", "suggestions fetch error: $result", null)
                }
                // Fatal errors end the work as success so WorkManager does not reschedule it; any
                // other error is retried later.
                if (result.fatal) Result.success() else Result.retry()
            }
            is SuccessResult -> {
                if (AppLog.filter.isLoggable(Log.INFO, "contacts")) {
                    AppLog.log(Log.INFO, "contacts", "-> saving suggestions: ${result.body}", null)
                }
                // runCatching has the SuccessResult as receiver, so body is result.body; a failed
                // save is caught here and the worker still returns success, so it is never
                // retried.
                result.runCatching {
                    db.suggestionDao().saveSuggestions(body)
                }.onFailure { e ->
                    if (e !is CancellationException) {
                        if (AppLog.filter.isLoggable(Log.ERROR, "contacts")) {
                            AppLog.log(Log.ERROR, "contacts", "", e)
                        }
                        when (e) {
                            is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                                // network errors are not reported
                            }
                            else -> CrashReporter.client().recordException(e)
                        }
                    }
                }
                Result.success()
            }
        }
    }
}

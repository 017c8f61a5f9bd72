/*
 * Runs as a background worker that asks the backend for the tips list and stores the answer in the
 * bots database. The request can be limited to tips changed since the last stored update. request
 * first picks that time from the force input and the tips settings, then builds a GET on the tips
 * path and decodes the body as an ItemList of tips. A decoded list goes through the tips DAO, any
 * new tips are handed to TipsPublisher, and then the settings are marked as updated. Empty 204 or
 * 304 answers count as success, other empty answers as failure, and error answers go to
 * handleError.
 */
package com.garvivel.messenger.bots.builtin

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.garvivel.messenger.webservices.ApiRequestWorker
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import unnamed.ApiClient
import unnamed.ApiEmptyResponse
import unnamed.ApiErrorResponse
import unnamed.ApiSuccessResponse
import unnamed.BotManager as DatabaseProvider
import unnamed.ErrorLogger
import unnamed.WorkOutcome.Failure as FailureResult
import unnamed.ItemList
import unnamed.Logs
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.AccountStorage
import unnamed.CallerIdentity
import unnamed.DeviceSettingsStore as SettingsStores
import unnamed.SettingsValues
import unnamed.WorkOutcome.Success as SuccessResult
import unnamed.TimeConverter
import unnamed.ApiBotTip as Tip
import unnamed.TipsPublisher
import unnamed.TipsSettings
import io.ktor.http.appendPathSegments
import unnamed.WorkResult
import unnamed.tipsDao
import io.ktor.util.reflect.TypeInfo

/** The HTTP status of an answer without a body (its code). */
private val ApiEmptyResponse.status: Int get() = code

/** The stored settings (SettingsValues.prefs). */
private val SettingsValues.values get() = prefs

/** The signed-in profile: AccountStorage's account, the one store of it (the settings no longer carry it). */
private object Session {
    /**
     * Reads the current value of AccountStorage's account state, so a null account gives a null
     * profile and callers reach its id through ?.
     */
    fun profile(settings: SettingsValues): CallerIdentity? = AccountStorage.accountState.value as CallerIdentity?
}

/** A profile's id, its uuid as TipsSettings stores it. */
private fun CallerIdentity.id(): String = uuid.toString()

/**
 * Worker fetching the tips list from the backend and storing it in the bots database
 *
 * @param context The context
 * @param workerParams The worker params
 */
class TipsUpdater(

    context: Context,
    workerParams: WorkerParameters,
    val databaseProvider: DatabaseProvider,
    val apiClient: ApiClient

) : ApiRequestWorker(context, workerParams) {

    override suspend fun request(): WorkResult {
        if (Logs.isEnabled(Log.INFO, "bots.manager")) {
            Logs.write(Log.INFO, "bots.manager", "Fetching Tips list", null)
        }
        // The previous update time is only reused when it was stored for the current profile
        val lastUpdate: Long = if (inputData.getBoolean("force", false)) {
            // A force input of true ignores the stored time, so 0 leads to a request without
            // last_update, which asks for the full list.
            0L
        } else {
            val settings = SettingsStores.get(applicationContext).read()
            val values = settings.values
            if (values.get(TipsSettings.profileKey) == Session.profile(settings)?.id()) {
                // A missing stored time also falls back to 0.
                values.get(TipsSettings.lastUpdateKey) ?: 0L
            } else {
                0L
            }
        }

        val request = RequestBuilder()
        request.url.appendPathSegments("tips")
        // Only a positive time is sent, as an ISO instant; for example, 0 from a forced run or
        // another profile adds no query parameter.
        if (lastUpdate > 0L) {
            request.url.parameters.append("last_update", TimeConverter.formatIsoInstant(lastUpdate))
        }
        request.method = RequestMethod.Get
        val responseClass = ItemList::class
        var responseType: KType? = null
        // If typeOf throws, responseType stays null and TypeInfo is built from the ItemList class
        // alone.
        try {
            responseType = typeOf<ItemList<Tip>>()
        } catch (e: Throwable) {
            // The full type is optional, the class alone is enough to decode the response
        }
        val response = apiClient.execute(request, TypeInfo(responseClass, responseType))

        return when (response) {
            is ApiSuccessResponse -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val tips = response.body as ItemList<Tip>
                    if (Logs.isEnabled(Log.INFO, "bots.manager")) {
                        Logs.write(Log.INFO, "bots.manager", "Tips updated", null)
                    }
                    val database = databaseProvider.database
                    // get() is reached only after initialize has run whenever the database reports
                    // it is not initialized.
                    if (!database.isInitialized) {
                        database.initialize()
                    }
                    val tipsDao = database.get().tipsDao()
                    // update returns the tips that were new, and only a non-empty result is
                    // published.
                    val newTips = tipsDao.update(tips)
                    if (newTips.isNotEmpty()) {
                        TipsPublisher.publish(databaseProvider, newTips)
                    }
                    // The update mark is written only after the DAO update and publishing finish.
                    // An exception anywhere in this block skips it and is logged, yet the worker
                    // still returns SuccessResult.
                    SettingsStores.get(applicationContext).update { settings -> TipsSettings.markUpdated(settings) }
                } catch (e: Throwable) {
                    ErrorLogger.log("webservices", e)
                }
                SuccessResult(Unit)
            }
            is ApiEmptyResponse -> {
                val status = response.status
                // 304 means the stored list is current and 204 means there is no content, so both
                // are successes. Any other empty status, for example 200 with no body, returns
                // FailureResult.
                if (status != 304 && status != 204) {
                    if (Logs.isEnabled(Log.WARN, "webservices")) {
                        Logs.write(Log.WARN, "webservices", "unexpected empty response", null)
                    }
                    FailureResult
                } else {
                    if (Logs.isEnabled(Log.INFO, "webservices")) {
                        Logs.write(Log.INFO, "webservices", if (status == 304) "data up-to-date" else "no content", null)
                    }
                    SuccessResult(Unit)
                }
            }
            is ApiErrorResponse -> handleError(response)
        }
    }
}

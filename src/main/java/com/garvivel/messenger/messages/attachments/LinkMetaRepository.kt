/*
 * Resolves link-preview metadata for a URI and caches it per normalized key in the links.db
 * database. When no row exists for the key, a pending row is inserted and a one-time WorkManager
 * job is enqueued. That job fetches https pages (except youtube.com hosts) with OkHttp and sends
 * the first 32 KB of HTML to a metadata web service; any other URL is sent to the service by
 * address alone. Every run that does not retry ends with either fetched data or a status code
 * written to the row, which get() watches through a flow. After each such run the worker puts a
 * new RepositoryOwner into metaState.
 */
package com.garvivel.messenger.messages.attachments

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.common.api.ApiProvider
import app.core.common.api.ApiResult
import app.core.common.api.ApiServerError
import app.core.common.api.ApiSuccess
import app.core.common.api.LinkMetaApi
import app.core.common.api.MetaFetcher
import app.core.common.data.db.DatabaseBuilder
import unnamed.CrashReporter as ErrorReporter
import app.core.common.data.links.LinkMetaEntry
import app.core.common.http.client.DeviceCheck
import app.core.common.http.client.await
import app.core.common.services.buildRequest
import app.core.common.ui.links.LinkMetaOutcome
import app.core.common.utils.logger
import app.core.common.utils.toOutcome
import app.util.work.applyDefaults
import com.garvivel.messenger.model.links.LinkDatabase
import com.garvivel.messenger.model.links.LinkMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit

class LinkMetaRepository(
    private val context: Context
) {

    /**
     * Not a data class, so equality is by identity. MutableStateFlow ignores a value equal to the
     * current one, so each new wrapper is emitted to collectors.
     */
    class RepositoryOwner(
        val owner: LinkMetaRepository
    )

    /**
     * Built on the first getDatabase() call and shared by the repository and every Worker run.
     */
    private val linkDatabase by lazy {
        DatabaseBuilder.build(
            LinkDatabase.Companion,
            context,
            "links.db",
            true,
            LinkDatabase::class.java
        )
    }

    val metaState by lazy {
        MutableStateFlow(
            RepositoryOwner(this@LinkMetaRepository)
        )
    }

    /**
     * Used by the worker through metadata.httpClient. On non-emulator devices the builder is also
     * passed to DeviceCheck before the 10-second connect, read and write timeouts are set.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder().apply {
            retryOnConnectionFailure(true)

            if (!DeviceCheck.isEmulator(context)) {
                DeviceCheck.addTrustedLetsEncryptCerts(this)
            }

            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * A cached row that is valid is awaited until LinkMetaResultFilter accepts it; one that is not
     * valid is returned at once. Only an unknown key schedules a fetch.
     */
    suspend operator fun get(rawUri: Uri): LinkMetaOutcome {
        val (uri, key) = cleanUriAndKey(rawUri)

        // Look up the cached entry, or schedule a fetch when there is none
        val dao = getDatabase().linkMetaDao()
        val cacheEntry = dao.findByUri(key)
        if (cacheEntry != null) {
            return if (cacheEntry.isValid) {
                dao.flowById(cacheEntry.id)
                    .filterNotNull()
                    .first(LinkMetaResultFilter())
                    .toOutcome(uri)
            } else cacheEntry.toOutcome(uri)
        }

        // Returns the new row id, or the id of a row that already exists when the insert added
        // nothing.
        val id = schedule(uri, key)

        // Waits on the fresh or existing row until LinkMetaResultFilter accepts it; this
        // suspends for as long as the worker takes.
        return dao.flowById(id)
            .filterNotNull()
            .first(LinkMetaResultFilter())
            .toOutcome(uri)
    }

    /**
     * Never suspends on the worker. When the key is unknown it returns Empty and leaves the fetch
     * running, so a later call can find the row.
     */
    suspend fun getFromCache(rawUri: Uri): LinkMetaOutcome {
        val (uri, key) = cleanUriAndKey(rawUri)
        val dao = getDatabase().linkMetaDao()
        val cacheEntry = dao.findByUri(key)
        return if (cacheEntry != null) cacheEntry.toOutcome(uri)
        else {
            schedule(uri, key)
            LinkMetaOutcome.Empty
        }
    }

    private suspend fun schedule(uri: Uri, key: String): Long {
        val dao = getDatabase().linkMetaDao()

        // Add the uri scan entry into the database
        val entry = LinkMetaEntry(0, key, System.currentTimeMillis(), false, null, 0)

        // A non-positive id means no row was added. The existing row's id is then returned, or 0
        // if none is found, and no second job is enqueued.
        val id = dao.insert(entry)
        if (id <= 0L) return dao.findByUri(key)?.id ?: 0L

        logger().info("Schedule fetching of: %s", uri)

        try {
            // Input of the fetch task
            val inputData = Data.Builder()
                .putLong("id", id)
                .putString("uri", uri.toString())
                .build()

            // Schedules the fetch link meta task
            val request = OneTimeWorkRequestBuilder<Worker>()
                .setConstraints(Constraints.Builder().apply {
                    applyDefaults()
                }.build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()

            WorkManager.getInstance(context).enqueue(request)
        } catch (throwable: Throwable) {
            // No worker will update this row, so it is given status 500 instead of staying
            // pending.
            ErrorReporter.report(throwable)

            // Technical error. Write a 500 server error status to the database
            dao.updateStatus(id, 500)
        }

        return id
    }

    fun getDatabase(): LinkDatabase {
        return linkDatabase
    }

    private fun cleanUriAndKey(rawUri: Uri) : Pair<Uri, String> {
        val builder = rawUri.buildUpon()
        // Lowercase the scheme and host; the key also drops the scheme and the fragment
        val scheme = rawUri.scheme?.lowercase(Locale.ROOT)
        val authority = rawUri.encodedAuthority
        val hostStart = (authority?.lastIndexOf('@') ?: -1) + 1
        builder.scheme(scheme).encodedAuthority(authority?.let { it.substring(0, hostStart) + it.substring(hostStart).lowercase(Locale.ROOT) })
        val uri = builder.build()
        // Reuses the builder after uri is built, so uri keeps its fragment and lowercased scheme
        // while the key drops both.
        val key = builder.scheme("").fragment("").build().toString()
        return Pair(uri, key)
    }

    /**
     * Besides the standard context and parameters, it needs an ApiProvider and the repository.
     * WorkManager must therefore be set up with a factory that supplies them.
     */
    class Worker(
        appContext: Context,
        params: WorkerParameters,
        private val api: ApiProvider<LinkMetaApi>,
        private val metadata: LinkMetaRepository
    ) : CoroutineWorker(appContext, params) {

        override suspend fun doWork(): Result {
            val result = execute()
            // metaState is only updated on a final success or failure, not between retries.
            if (result !is Result.Retry) {
                metadata.metaState.value = RepositoryOwner(metadata)
            }
            return result
        }

        private suspend fun execute(): Result {
            // Retrieve the entry
            val entry = metadata.getDatabase().linkMetaDao()
                .findById(inputData.getLong("id", 0))

            // If no entry or not valid, don't fetch
            if (entry == null || !entry.isValid)
                // A missing row, or one already marked invalid, ends the job without fetching.
                return Result.success()

            val uri = inputData.getString("uri") ?: return Result.failure()
            // Returns null for schemes other than http and https; in that case the row is left
            // untouched.
            val httpUrl = uri.toHttpUrlOrNull() ?: return Result.failure()

            // The host test is a substring match, so hosts such as m.youtube.com also go to the
            // web service.
            return if (httpUrl.isHttps && !httpUrl.host.contains("youtube.com")) {
                logger().info("Fetching: %s", uri)

                val request = Request.Builder()
                    .url(uri)
                    .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                    .header(
                        "Accept-Language",
                        Locale.getDefault().toLanguageTag()
                    )
                    .header(
                        "User-Agent", "Acme Chat/1.0"
                    ).build()

                try {
                    val response = metadata.httpClient.newCall(request).await()

                    // use() closes the response however handleResponse ends.
                    response.use { handleResponse(uri, entry, it) }
                } catch (throwable: Throwable) {
                    handleFailure(throwable, uri, entry)
                }
            } else {
                val result = api.convert(
                    MetaFetcher.fetch(
                        api.context, api.service
                            .buildRequest(uri, null)
                    )
                )
                onHandleWebserviceResponse(uri, entry, result)
            }
        }

        /**
         * Shared by every throwable raised while the request was made or the response handled.
         */
        private suspend fun handleFailure(throwable: Throwable, uri: String, entry: LinkMetaEntry): Result {
            return when (throwable) {
                is UnknownHostException -> {
                    ErrorReporter.report(throwable)

                    // Unknown host: no retry, mark the link as invalid with status 1
                    onValidationFailure(uri, entry, 1)
                }
                else -> {
                    // Other errors, maybe a temporary network connectivity failure
                    if (runAttemptCount < 3) {
                        logger().info(
                            "Fetch failed (%s). Schedule retry: %s",
                            throwable.message, uri
                        )

                        Result.retry()
                    } else {
                        ErrorReporter.report(throwable)

                        // Too many attempts. Mark the link as invalid with a 501 status
                        onValidationFailure(uri, entry, 501)
                    }
                }
            }
        }

        private suspend fun handleResponse(
            uri: String,
            entry: LinkMetaEntry,
            response: Response
        ): Result {
            // Any status other than 200, such as 404, is stored as is and ends the job without a
            // retry.
            return if (response.code == 200) {
                // Retrieve the response
                val body = response.body ?: return onValidationFailure(
                    uri,
                    entry,
                    501
                )

                // Parse the social informations
                withContext(Dispatchers.IO) { onHandleResponse(uri, entry, response, body) }
            } else {
                logger().info("Fetch return status %d: %s", response.code, uri)

                // Write the response status into the database
                val dao = metadata.getDatabase().linkMetaDao()
                dao.updateStatus(entry.id, response.code)

                Result.success()
            }
        }

        private suspend fun onHandleResponse(
            uri: String, entry: LinkMetaEntry, response: Response, body: ResponseBody
        ): Result {
            // Decode the incoming content, buffering at most the first 32 KB
            val source = body.source()
            // request() returns false for a shorter body, and that result is ignored. readString
            // then takes whatever was buffered, so a short page is read whole, always decoded as
            // UTF-8.
            source.request(32768L)
            val content = source.buffer.readString(Charsets.UTF_8)

            val result = api.convert(
                MetaFetcher.fetch(
                    api.context,
                    api.service
                        .buildRequest(
                            response.request.url.toString(),
                            content
                        )
                )
            )
            return onHandleWebserviceResponse(uri, entry, result)
        }

        private suspend fun onHandleWebserviceResponse(
            uri: String,
            entry: LinkMetaEntry,
            result: ApiResult<LinkMetaData>
        ): Result {
            val dao = metadata.getDatabase().linkMetaDao()
            return when (result) {
                is ApiSuccess -> {
                    logger().info("Fetch done. Filtered: %s: %s", result.data.filtered, uri)

                    // A filtered result stores status 200 with no data, so no preview is kept for
                    // that link.
                    if (result.data.filtered) {
                        // Write the filtered information into the database
                        dao.updateFetched(entry.id, 200, true, null)
                    } else {
                        // Write the result into the database
                        dao.updateFetched(entry.id, 200, false, result.data)
                    }
                    Result.success()
                }
                is ApiServerError -> {
                    if (result.permanent) {
                        logger().info("API Error: %s: %s", result.error, uri)
                        onValidationFailure(uri, entry, 501)
                    } else if (runAttemptCount < 5) {
                        logger().info("Fetch meta failed. Schedule retry: %s", uri)
                        Result.retry()
                    } else {
                        logger().info("Fetch meta repeated error: %s: %s", result.error, uri)
                        onValidationFailure(uri, entry, 501)
                    }
                }
                else -> {
                    logger().info("Unexpected API response: %s", uri)
                    // Any ApiResult that is neither success nor server error is treated like a
                    // permanent error.
                    onValidationFailure(uri, entry, 501)
                }
            }
        }

        /**
         * Returns success so WorkManager stops. The failure reaches callers only through the
         * status written on the row.
         */
        private suspend fun onValidationFailure(
            uri: String,
            entry: LinkMetaEntry,
            status: Int
        ): Result {
            logger().info("Fetch failed. Mark the link as invalid: %s", uri)

            // Write the failure status into the database
            val dao = metadata.getDatabase().linkMetaDao()
            dao.updateStatus(entry.id, status)

            return Result.success()
        }
    }
}

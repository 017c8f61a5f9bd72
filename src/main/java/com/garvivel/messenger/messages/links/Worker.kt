/*
 * A WorkManager coroutine worker fetches page metadata for one stored link and records the outcome
 * in the link metadata table. doWork runs fetchMeta, which opens the database if needed, loads the
 * link named by the "id" input and skips any link whose status is not 0. HTTPS links to hosts
 * other than youtube.com are requested directly with the repository's Ktor client: a 200 response
 * is passed to LinkMetaFetchSaver, and any other code is stored as the status. All other URLs go
 * through fetcher.fetch and handleResult. Failures either ask for a retry or end in markInvalid,
 * which writes a status code; every outcome other than Retry then triggers state.onUpdate.
 */
package com.garvivel.messenger.messages.links

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import java.nio.channels.UnresolvedAddressException
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.EndpointResult
import unnamed.EndpointSuccess
import unnamed.LinkInfo
import unnamed.LinkMetaFetcher
import unnamed.WorkOutcome as LinkMetaResult
import unnamed.LinkMetaRepository as LinkMetaState
import unnamed.ApiLinkMetaData as LinkMetadata
import unnamed.Log2
import unnamed.Log2 as ErrorHandler
import unnamed.LogUtils
import unnamed.toResult
import unnamed.dbOpener
import unnamed.linkMetaDataDao
import unnamed.timestamp
import unnamed.updateStatus

/**
 * Holds the link metadata fetch worker under the binary name the worker factory registers
 * (LinkMetaRepository$Worker); the repository that schedules it is unnamed.LinkMetaRepository.
 */
class LinkMetaRepository {
    companion object {
        /**
         * Log tag shared by every message the worker writes.
         */
        const val TAG = "links"
    }

/**
 * Takes the fetcher used for the non-direct path and the repository that holds the database
 * opener, the HTTP client and the update callback.
 */
class Worker(
    context: Context,
    params: WorkerParameters,
    internal val fetcher: LinkMetaFetcher,
    private val state: LinkMetaState
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val result = fetchMeta()
        // Anything but a retry is a final state for the link
        if (result !is LinkMetaResult.Retry) {
            state.onUpdate()
        }
        return result.toResult(this, 500)
    }

    private suspend fun fetchMeta(): LinkMetaResult {
        // A missing "id" reads as 0 and is looked up like any other id.
        val uid = inputData.getLong("id", 0)
        // The database may be closed when the worker starts, so it is opened before the first DAO
        // call.
        if (!state.dbOpener.isOpen) state.dbOpener.open()

        val link = state.dbOpener.db
            .linkMetaDataDao().getLink(uid)

        // Only links that have not been processed yet are fetched
        if (link == null || link.status != 0) {
            // Returning Success here still calls state.onUpdate in doWork, even though nothing was
            // written.
            return LinkMetaResult.Success(Unit)
        }

        // A missing "uri" gives Failure, which is not a Retry, so doWork still calls onUpdate.
        val url = inputData.getString("uri") ?: return LinkMetaResult.Failure
        val uri = Uri.parse(url)
        if (uri.scheme == "https") {
            // The match is on a substring, so a host such as m.youtube.com also skips the direct
            // request and falls through to fetcher.fetch at the end.
            if (uri.host?.contains("youtube.com") != true) {
                if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                    LogUtils.log(Log.INFO, LinkMetaRepository.TAG, "Fetching: $url", null)
                }
                try {
                    // The response is handled inside execute, so the body is read before Ktor
                    // releases the response.
                    return state.client.value
                        .prepareGet {
                            url(url)
                            header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                        }
                        .execute { response ->
                            handleResponse(url, link, response)
                        }
                }
                catch (e: Throwable) {
                    // Cancellation is rethrown so that stopping the work is not recorded as a
                    // failed fetch.
                    if (e is CancellationException) throw e
                    // A host that cannot be resolved is final and is stored as status 1, with no
                    // retry.
                    if (e is UnresolvedAddressException) {
                        Log2.d(LinkMetaRepository.TAG, e)
                        return markInvalid(url, link, 1)
                    }

                    // A certificate chain that fails validation is stored as status 2.
                    if (e is CertPathValidatorException) {
                        ErrorHandler.logE(LinkMetaRepository.TAG, e, "URI: $url")
                        return markInvalid(url, link, 2)
                    }

                    // runAttemptCount starts at 0, so runs 0, 1 and 2 retry; the fourth run stores
                    // status 501.
                    if (runAttemptCount >= 3) {
                        Log2.d(LinkMetaRepository.TAG, e)
                        return markInvalid(url, link, 501)
                    }
                    else {
                        if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                            LogUtils.log(
                                Log.INFO,
                                LinkMetaRepository.TAG,
                                "Fetch failed (${e.message}). Schedule retry: $url",
                                null
                            )
                        }
                        return LinkMetaResult.Retry
                    }
                }
            }
        }

        // Reached only for non-https schemes or youtube.com hosts.
        return handleResult(url, link, fetcher.fetch(url, null))
    }

    private suspend fun handleResponse(
        url: String,
        link: LinkInfo,
        response: HttpResponse
    ): LinkMetaResult {
        val code = response.status.value
        return if (code == 200) {
            withContext(Dispatchers.IO) {
                // The saver's own result is returned unchanged, and it runs on the IO dispatcher.
                LinkMetaFetchSaver.save(response, this@Worker, url, link)
            }
        }
        else {
            if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                LogUtils.log(Log.INFO, LinkMetaRepository.TAG, "Fetch return status $code: $url", null)
            }
            if (!state.dbOpener.isOpen) state.dbOpener.open()
            // The HTTP code becomes the link status, keyed by the link timestamp; for example a
            // 404 stores status 404, and because that is not 0 the link is skipped on later runs.
            state.dbOpener.db.linkMetaDataDao().updateStatus(code, link.timestamp)
            LinkMetaResult.Success(Unit)
        }
    }

    internal suspend fun handleResult(
        url: String,
        link: LinkInfo,
        result: EndpointResult
    ): LinkMetaResult {
        return when(result) {
            is EndpointSuccess -> {
                if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                    LogUtils.log(
                        Log.INFO,
                        LinkMetaRepository.TAG,
                        "Fetch done. Filtered: ${(result.body as LinkMetadata).filtered}: $url",
                        null
                    )
                }
                if (!state.dbOpener.isOpen) state.dbOpener.open()
                state.dbOpener.db.linkMetaDataDao().updateMeta(link.timestamp, result.body)
                LinkMetaResult.Success(Unit)
            }
            is ApiError -> {
                // Errors flagged as API errors are stored at once under their own status, with no
                // retry.
                if (result.isApiError) {
                    if (LogUtils.isLoggable(Log.ERROR, LinkMetaRepository.TAG)) {
                        LogUtils.log(Log.ERROR, LinkMetaRepository.TAG, "API Error: $result: $url", null)
                    }
                    markInvalid(url, link, result.status)
                }
                else if (runAttemptCount < 5) {
                    if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                        LogUtils.log(Log.INFO, LinkMetaRepository.TAG, "Fetch meta failed. Schedule retry: $url", null)
                    }
                    // Other errors retry while runAttemptCount is 0 to 4; the sixth run stores the
                    // error status.
                    LinkMetaResult.Retry
                }
                else {
                    if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                        LogUtils.log(
                            Log.INFO,
                            LinkMetaRepository.TAG,
                            "Fetch meta repeated error: $result: $url",
                            null
                        )
                    }
                    markInvalid(url, link, result.status)
                }
            }
            else -> {
                if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
                    LogUtils.log(Log.INFO, LinkMetaRepository.TAG, "Unexpected API response: $url", null)
                }
                // Any other result type is stored as 501, the same code used after too many direct
                // fetch failures.
                markInvalid(url, link, 501)
            }
        }
    }

    /**
     * Writes the given code as the link status and returns Success, so WorkManager does not retry
     * and the non-zero status keeps fetchMeta from fetching this link again.
     */
    private suspend fun markInvalid(
        url: String,
        link: LinkInfo,
        code: Int
    ): LinkMetaResult {
        if (LogUtils.isLoggable(Log.INFO, LinkMetaRepository.TAG)) {
            LogUtils.log(Log.INFO, LinkMetaRepository.TAG, "Fetch failed. Mark the link as invalid: $url", null)
        }
        if (!state.dbOpener.isOpen) state.dbOpener.open()
        state.dbOpener.db.linkMetaDataDao().updateStatus(code, link.timestamp)
        return LinkMetaResult.Success(Unit)
    }
}
}

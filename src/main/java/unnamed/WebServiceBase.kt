package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import app.messenger.core.Settings.SetupState as AccountStatus
import io.ktor.client.HttpClient as ApiHttpClient
import io.ktor.client.statement.HttpStatement as SuspendHandle
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import io.ktor.util.reflect.TypeInfo

// The base of the web services: holder is the application context and payload the HTTP client
// (kind 0), or the context and an event dispatcher (kind 2, which nothing creates: set aside in
// WebServiceBaseSetAside). The other classes that were merged into this base (kinds 1, 3 and 4)
// stand in MultiKindBase.
abstract class WebServiceBase {

    @JvmField
    var payload: Any? = null
    @JvmField
    val holder: Any
    @JvmField
    val kind: Int

    /**
     * Only the application context is kept, so this instance never holds an activity alive.
     */
    constructor(context: Context, client: ApiHttpClient) {
        this.kind = 0
        this.payload = client
        this.holder = context.applicationContext
    }

    /**
     * Only valid for kinds 0 and 2, where holder is a Context; other kinds throw
     * ClassCastException.
     */
    open fun emptyResponseError(): ApiFailure {
        val message = (holder as Context).getString(R.string.wserror_empty)
        return ApiFailure(ApiErrorDetail(6, message, null), null)
    }

    /** The same failure, as the repositories that answer an empty response with it name it. */
    fun emptyResult(): ApiFailure = emptyResponseError()

    /** The same failure, under the name the item and friend-request repositories use. */
    fun emptyResultError(): ApiFailure = emptyResponseError()

    /**
     * Any Throwable, including a cancellation, is turned into an ApiError instead of being
     * rethrown.
     */
    open suspend fun execute(builder: RequestBuilder, bytes: TypeInfo): EndpointResult {
        val context = holder as Context
        return try {
            // In read-only mode only GET requests go out; others fail locally with code 6 and
            // never reach the client.
            if (context.resources.getBoolean(R.bool.debug_api_readonly)) {
                if (builder.method != RequestMethod.Get) {
                    val msg = "Method not supported when API is in read-only mode"
                    return ApiError(ApiErrorDetail(6, msg, null), false)
                }
            }
            val provider = payload as ApiHttpClient
            val cb = SuspendHandle(builder, provider).execute { response ->
                response.toApiResult(this@WebServiceBase, bytes)
            }
            // Runs before the result is returned so a 403 account change is stored even if the
            // caller ignores the result.
            handleResponse(cb)
            cb
        } catch (t: Throwable) {
            errorResult(t, builder)
        }
    }

    private fun errorResult(cause: Throwable, request: RequestBuilder): EndpointResult {
        val context = holder as Context
        // UnresolvedAddressException is not an IOException, so it is checked separately to still
        // count as a network error.
        val unresolved = cause is UnresolvedAddressException
        if (cause is IOException || unresolved) {
            if (LogUtils.isLoggable(5, "webservices")) {
                val path = UrlFormat.pathOf(request.url)
                LogUtils.println(5, "webservices", "API call network error: ${request.method} /$path", cause)
            }
            val message = context.getString(R.string.wserror_network, cause.message)
            return ApiError(ApiErrorDetail(6, message, null), false, cause)
        }
        // Cancellations are neither logged nor reported, but still fall through to a generic
        // ApiError.
        if (cause !is CancellationException) {
            val path = UrlFormat.pathOf(request.url)
            val url = "API call error: \$${request.method} /$path"
            if (LogUtils.isLoggable(6, "webservices")) {
                LogUtils.println(6, "webservices", url, cause)
            }
            // Plain connectivity failures are logged but kept out of crash reports.
            if (cause !is ConnectException &&
                cause !is UnknownHostException &&
                cause !is SocketTimeoutException &&
                !unresolved
            ) {
                CrashReporter.instance().log("[webservices] $url")
                CrashReporter.instance().recordException(cause)
            }
        }
        // The fallback string is used only when the message is null, so it always receives null as
        // its argument.
        val message = cause.message
            ?: context.getString(R.string.wserror_generic, cause.message)
        val detail = ApiErrorDetail(6, message, null)
        // The flag marks serialization failures apart from other errors.
        return ApiError(detail, cause is SerializationException, cause)
    }

    // A 403 with a known reason updates the stored account status
    suspend fun handleResponse(wrapper: EndpointResult) {
        // Only exact message matches change the stored status; other 403s are returned untouched.
        if (wrapper is ApiError) {
            if (wrapper.statusCode == 403) {
                val reason: AccountStatus? = when (wrapper.error.message) {
                    "Invalid auth token." -> AccountStatus.Deleted
                    "User is disabled" -> AccountStatus.Suspended
                    else -> null
                }
                if (reason != null) {
                    val context = holder as Context
                    DeferredKt.createPreferences(context).update { db -> SetupStateRecorder(context, db).handleAuthFailure(reason) }
                }
            }
        }
    }
}

/**
 * The server's refusal becomes the setup state that the launch (LaunchState.of) and the locked
 * steps (LockedStep.of) read. A setup still pending or reset has no account that the refusal could
 * concern (the onboarding's calls go out before one is signed in), so it stays as it is.
 */
internal fun SetupStateRecorder.handleAuthFailure(reason: AccountStatus) {
    val state = createManager().chatId
    if (state != AccountStatus.SetupPending && state != AccountStatus.Reset) {
        onStateChanged(reason)
    }
}

package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import io.ktor.client.HttpClient as ApiHttpClient
import io.ktor.client.statement.HttpStatement as SuspendHandle
import io.ktor.util.reflect.TypeInfo as ResponseType
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

// Shared base whose meaning of payload/holder depends on kind:
// 0 = api client + application context, 1 = ready flag + active state,
// 2 = context + dispatcher, 3 = header content + parameters, 4 = slot list.
abstract class WebServiceBase {

    @JvmField
    var payload: Any? = null
    @JvmField
    val holder: Any
    @JvmField
    val kind: Int

    /**
     * Kind 4 starts with one empty Slot per option, so zero or negative options gives an empty
     * list.
     */
    constructor(options: Int) {
        this.kind = 4
        this.holder = ArrayList<Slot>()
        for (i in 0 until options) {
            (this.holder as ArrayList<Slot>).add(Slot())
        }
    }

    /**
     * Kind 3 keeps the content string in payload and the parameter list in holder, which toString
     * and parameter() rely on.
     */
    constructor(tag: String, values: List<*>) {
        this.kind = 3
        this.payload = tag
        this.holder = values
    }

    /**
     * Only the application context is kept, so this instance never holds an activity alive.
     */
    constructor(context: Context, client: ApiHttpClient) {
        this.kind = 0
        this.payload = client
        this.holder = context.applicationContext
    }

    constructor(owner: StateOwner) {
        this.kind = 1
        // Both the flag and the state take this instance, so each can reach back to the owner
        // base.
        this.payload = ReadyFlag(0, this)
        this.holder = ActiveState(this, owner)
    }

    constructor(context: Context, dispatcher: EventDispatcher) {
        this.kind = 2
        this.holder = context
        this.payload = dispatcher
    }

    /**
     * Only valid for kinds 0 and 2, where holder is a Context; other kinds throw
     * ClassCastException.
     */
    open fun emptyResponseError(): ApiFailure {
        val message = (holder as Context).getString(R.string.wserror_empty)
        return ApiFailure(ApiErrorDetail(6, message, null), null)
    }

    /**
     * Only valid for kind 1; true needs both the flag ready and the state active.
     */
    open fun isReady(): Boolean =
        (payload as ReadyFlag).isReady && (holder as ActiveState).isActive

    open fun prepare() {}

    open fun onEvent(event: StateEvent) {}

    open fun reset() {}

    // Case-insensitive lookup of a parameter value by name
    open fun parameter(name: String): String? {
        // Returns the first match only, so a duplicate name later in the list is never seen; an
        // empty list gives null.
        val params = holder as List<HeaderParam>
        for (i in 0..params.lastIndex) {
            val param = params[i]
            if (param.name.equals(name, ignoreCase = true)) {
                return param.value
            }
        }
        return null
    }

    /**
     * Any Throwable, including a cancellation, is turned into an ApiError instead of being
     * rethrown.
     */
    open suspend fun execute(builder: RequestBuilder, bytes: ResponseType): EndpointResult {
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
                CrashReporter.instance().recordError(cause)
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
                    DbOpener.forContext(holder as Context).update { db -> db.handleAuthFailure(reason) }
                }
            }
        }
    }

    // Kind 3 renders "content; name=value; ..." with values quoted when needed
    override fun toString(): String {
        when (kind) {
            3 -> {
                val params = holder as List<HeaderParam>
                var content = payload as String
                // With no parameters the content is returned unchanged.
                if (!params.isEmpty()) {
                    var size = 0
                    for (param in params) {
                        // Adds 3 per parameter for "; " and "=", e.g. name "a" and value "bc"
                        // reserve 6 chars; quoting can exceed this, which only grows the builder.
                        size += param.value.length + param.name.length + 3
                    }
                    val builder = StringBuilder(content.length + size)
                    builder.append(content)
                    for (i in 0..params.lastIndex) {
                        val param = params[i]
                        builder.append("; ")
                        builder.append(param.name)
                        builder.append("=")
                        val value = param.value
                        if (HeaderQuoting.needsQuoting(value)) {
                            builder.append(HeaderQuoting.quote(value))
                        } else {
                            builder.append(value)
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    abstract fun pause()
    abstract fun createEntry(source: EntrySource, key: String): EntryHandle
    abstract fun findEntry(source: EntrySource, key: String): EntryHandle
    abstract fun start()
    abstract fun stop()
    abstract fun setCallback(callback: CallbackRegistry)
    abstract fun release()
    abstract fun resume()
    abstract fun cancel()

    companion object {
        @JvmStatic
        fun clampedFraction(value: Int, start: Int, length: Int): Float =
            ((value - start).toFloat() / length).coerceIn(0.0f, 1.0f)
    }
}

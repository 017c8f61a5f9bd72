/*
 * ServiceFactory2 keeps three untyped slots (delegate, store, timer) and one long, and each
 * constructor fills them for a different role: a bit mask over an indexed source, a connection
 * pool, a wrapper for a network callback that records request metrics, a loader for pages of
 * messages, or lists of metering points. Each method casts the slots back to the types that one
 * constructor stored, so calling it on an instance built another way fails with a
 * ClassCastException. The callback methods record metrics and then forward to the wrapped
 * callback. load wraps loadPage, and pruneAndCount drops collected call references from a
 * connection.
 */
package unnamed

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.util.Timer
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.io.IOException
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.cancellation.CancellationException

class ServiceFactory2 : NetCallback {
    @JvmField
    val store: Any?

    @JvmField
    val delegate: Any?

    @JvmField
    val timer: Any?

    @JvmField
    var timeoutMs: Long

    constructor(source: IndexedSource, owner: SourceOwner) {
        delegate = source
        store = owner
        // For up to 64 elements the mask fits in timeoutMs. Past 64, the words after the first go
        // into a LongArray held in timer.
        val e = source.count()
        if (e <= 64) {
            // -1L shl e sets bits e through 63, so e = 3 sets every bit except the low three.
            // Kotlin masks a Long shift count to its low six bits, so -1L shl 64 would stay -1,
            // and 64 is special-cased to 0.
            timeoutMs = if (e != 64) (-1L shl e) else 0L
            timer = EMPTY_LONGS
        } else {
            timeoutMs = 0L
            // For e = 100, (99 ushr 6) gives one extra word covering positions 64 to 127. The
            // shift by 100 acts as a shift by 36, marking positions 100 to 127. For e = 128 the
            // word is full and nothing is marked.
            val ls = LongArray((e - 1) ushr 6)
            if ((e and 0x3f) != 0) {
                // Mark the bits past the end as set.
                ls[ls.size - 1] = -1L shl e
            }
            timer = ls
        }
    }

    constructor(runner: JobRunner) {
        timeoutMs = 300000000000L
        delegate = runner.newQueue()
        store = CleanupTask(this, "${HttpUtil.clientName} ConnectionPool connection closer")
        timer = ConcurrentLinkedQueue<Any>()
    }

    /**
     * timeoutMs holds the bytesRead argument, which onFailure records as the start time.
     */
    constructor(callback: NetCallback?, uncompressedBytesRead: PerformanceMonitor?, timer: Timer?, bytesRead: Long) {
        this.delegate = callback
        this.store =
            RequestMetricBuilder(uncompressedBytesRead)
        this.timeoutMs = bytesRead
        this.timer = timer
    }

    constructor(context: Context, maxAge: Long, opener: DbOpener<*>, client: NetworkClient) {
        this.delegate = context
        this.timeoutMs = maxAge
        this.store = opener
        this.timer = client
    }

    constructor(point: ZoomParams) {
        delegate = ArrayList<ZoomParams>()
        store = ArrayList<ZoomParams>()
        timer = ArrayList<ZoomParams>()
        timeoutMs = 5000L
        // Mode 1 puts the first point into the delegate list only.
        addPoint(point, 1)
    }

    constructor(other: ServiceFactory2) {
        // The unmodifiable views share the other instance's lists, so later additions to those
        // lists show through here.
        delegate = Collections.unmodifiableList(other.delegate as ArrayList<ZoomParams>)
        store = Collections.unmodifiableList(other.store as ArrayList<ZoomParams>)
        timer = Collections.unmodifiableList(other.timer as ArrayList<ZoomParams>)
        timeoutMs = other.timeoutMs
    }

    override fun onResponse(call: NetCall, response: NetResponse?) {
        // The response time is read before forwarding, so it excludes the wrapped callback's own
        // work.
        val responseTime = (timer as Timer).a()
        FirebasePerfOkHttpClient.a(response, store as RequestMetricBuilder, timeoutMs, responseTime)
        (delegate as NetCallback).onResponse(call, response)
    }

    override fun onFailure(call: NetCall, e: IOException?) {
        val metric = store as RequestMetricBuilder
        val request = (call as RealNetCall).request
        val url = request.url as NetUrl?
        if (url != null) {
            metric.recordUrl(url.toUrl().toString())
        }
        val method = request.method as String?
        if (method != null) {
            metric.recordMethod(method)
        }
        metric.recordStartTime(timeoutMs)
        MetricErrors.record(timer as Timer, metric, metric)
        (delegate as NetCallback).onFailure(call, e)
    }

    fun addPoint(point: ZoomParams, mode: Int) {
        // mode is a bit mask. Bit 1 adds to delegate, bit 2 adds to store and bit 4 adds to timer.
        Checks.argument("Invalid metering mode $mode", mode in 1..7)
        if ((mode and 1) != 0) {
            (delegate as ArrayList<ZoomParams>).add(point)
        }
        if ((mode and 2) != 0) {
            (store as ArrayList<ZoomParams>).add(point)
        }
        if ((mode and 4) != 0) {
            (timer as ArrayList<ZoomParams>).add(point)
        }
    }

    suspend fun load(loadType: PageLoadType, state: PageState): FailureResult2? {
        // Any throwable other than cancellation is logged and returned as a Failure instead of
        // propagating.
        return try {
            loadPage(loadType, state)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logs.error("messages", throwable)
            Failure(throwable)
        }
    }

    suspend fun loadPage(loadType: PageLoadType, state: PageState): FailureResult2? {
        val maxAge = timeoutMs
        val opener = store as DbOpener<*>
        val accountId = ServiceRegistry.getServices(
            delegate as Context
        )?.id
            ?: return Completion(true)
        if (loadType == PageLoadType.PREPEND) { // We're done if prepending.
            return Completion(true)
        }
        // The opener is opened when needed before each database access.
        if (!opener.isOpen) opener.open()
        val cached = DbCalls.perform(
            (opener.database() as MessagesDatabase).messageCacheDao().db, true, false, QueryBlock(maxAge, 6)
        )
        if (cached == true) {
            return Completion(true)
        }
        if (!opener.isOpen) opener.open()
        val oldest = DbCalls.perform(
            (opener.database() as MessagesDatabase).messageCacheDao().db, true, false, QueryBlock(maxAge, 3)
        ) as Long?
            ?: return Completion(true) // We're done if there's no item.

        // At most 48 messages are requested, older than the oldest cached one.
        return when (val result =
            (timer as NetworkClient).fetchPage(timeoutMs, oldest, 48)) {
            is EndpointSuccess -> {
                // Store the fetched page.
                if (!opener.isOpen) opener.open()
                (opener.database() as MessagesDatabase)
                    .messagePageDao()
                    .insertPage(result.body as MessagePage, accountId)
                // A page with fewer than 48 messages is the last one, so cache entries older than
                // maxAge are deleted.
                if ((result.body as MessagePage).count < 48) {
                    if (!opener.isOpen) opener.open()
                    MessageCacheDao.deleteOlderThan((opener.database() as MessagesDatabase).messageCacheDao(), maxAge)
                }

                // We're done if this was the last page.
                Completion((result.body as MessagePage).count < 48)
            }
            is ApiError -> {
                Failure(
                    result.cause
                        ?: IOException(result.error.message))
            }
            is EmptyResult -> {
                Failure(IllegalStateException("unexpected empty response"))
            }
            else -> {
                Unreachable.fail()
                null
            }
        }
    }

    fun pruneAndCount(connection: QueuedTask, now: Long): Int {
        val refs = connection.calls
        var i = 0
        // After a removal, i is not advanced, because the next reference shifts into slot i.
        while (i < refs.size) {
            val reference = refs[i] as Reference<*>
            if (reference.get() != null) {
                i++
                continue
            }
            // The call was collected without its response body being closed.
            val leak = reference as LeakReference
            val message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?"
            PlatformLog.instance.reportLeak(message, leak.trace)
            refs.removeAt(i)
            if (refs.isEmpty()) {
                // Once the last call is gone, idleAt is set timeoutMs before now and 0 is
                // returned. Otherwise the count of live references is returned.
                connection.idleAt = now - timeoutMs
                return 0
            }
        }
        return refs.size
    }

    companion object {
        /**
         * A shared empty array serves as timer when the whole mask fits in timeoutMs.
         */
        @JvmField
        val EMPTY_LONGS = LongArray(
            0
        )
    }
}

/*
 * Groups unrelated static helpers: conversions of epoch milliseconds to a zoned date-time and to
 * an ISO instant string, a cached lookup of a class loader, a shared modifier-local instance, and
 * a Json builder. For the class loader, resolveDynamiteClassLoader caches the thread in
 * dynamiteThread and its context loader in classLoader. The thread comes from getDynamiteThread,
 * which runs under a lock on Void's class object.
 */
package unnamed

import androidx.compose.ui.modifier.ProvidableModifierLocal as ProviderHolder2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.Json as JsonPrintRequest
import kotlinx.serialization.json.Json as JsonPrinter

import android.os.Looper
import android.util.Log
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object TimeConverter {
    /**
     * Uses the device's default zone, so the offset follows the device setting.
     */
    @JvmStatic
    fun toOffsetDateTime(millis: Long): OffsetDateTime =
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

    /**
     * Sub-second precision is dropped, and floorDiv rounds toward negative infinity, so -1500 ms
     * becomes second -2 rather than -1.
     */
    @JvmStatic
    fun formatIsoInstant(millis: Long): String =
        DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(Math.floorDiv(millis, 1000L)))
    const val defaultMode: Int = 0
    const val defaultFlags: Int = 0
    @JvmField
    var classLoader: ClassLoader? = null

    /**
     * Synchronized on the object, so one caller at a time fills the caches. A non-null cached
     * loader is returned without touching the thread. When no thread is obtained, the cached null
     * is returned and the next call tries again.
     */
    @Synchronized
    fun resolveDynamiteClassLoader(): ClassLoader? {
        if (classLoader != null) return classLoader
        var t = dynamiteThread
        if (t == null) {
            t = getDynamiteThread()
            dynamiteThread = t
            if (t == null) return classLoader
        }
        // The loader is read while holding the thread's monitor. A SecurityException is logged and
        // leaves classLoader unchanged.
        synchronized(t) {
            try {
                classLoader = dynamiteThread?.contextClassLoader
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
            }
        }
        return classLoader
    }
    @JvmField
    var dynamiteThread: Thread? = null

    // Finds or starts the "GmsDynamite" thread inside the "dynamiteLoader" group of the main thread's group.
    private fun getDynamiteThread(): Thread? {
        val group = Looper.getMainLooper().thread.threadGroup ?: return null
        synchronized(Void::class.java) {
            var dynamiteLoader: Thread? = null
            try {
                val children = arrayOfNulls<ThreadGroup>(group.activeGroupCount())
                group.enumerate(children)
                var loaderGroup: ThreadGroup? = null
                for (child in children) {
                    if ("dynamiteLoader" == child!!.name) {
                        loaderGroup = child
                        break
                    }
                }

                // With no matching child, a new group is created under the main thread's group.
                if (loaderGroup == null) {
                    loaderGroup = ThreadGroup(group, "dynamiteLoader")
                }

                val threads = arrayOfNulls<Thread>(loaderGroup.activeCount())
                loaderGroup.enumerate(threads)
                for (thread in threads) {
                    if ("GmsDynamite" == thread!!.name) {
                        dynamiteLoader = thread
                        break
                    }
                }

                // A new thread is started only when no existing thread in the group has this name,
                // and its context class loader is cleared before start.
                if (dynamiteLoader == null) {
                    dynamiteLoader = DynamiteThread(loaderGroup, "GmsDynamite")
                    dynamiteLoader.contextClassLoader = null
                    dynamiteLoader.start()
                }
            } catch (e: SecurityException) {
                // Enumeration failures are logged, and whatever thread was found by then, possibly
                // null, is returned.
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
            }
            return dynamiteLoader
        }
    }

    @JvmField
    val sharedInstance = ProviderHolder2(PrintSinkBuilder(2))

    @JvmStatic
    fun buildJsonPrinter(
        request: JsonPrintRequest, applyPatch: Function1<Any?, Any?>
    ): JsonPrinter =
        // Options start from the request's settings and may be changed by the patch; kotlinx then
        // checks them (an indent only with pretty printing) and validates the serializers module.
        Json(request) { applyPatch(this) }
}

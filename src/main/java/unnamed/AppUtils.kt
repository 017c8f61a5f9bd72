/*
 * Holds shared helpers: binary searches over the sorted prefix of primitive arrays, a regex find
 * wrapper, lazy-value factories for Java callers, and two ways to queue the xavatar update worker.
 * Both schedulers build the same network-bound one-time request under the unique name
 * "account.xavatar", so they share one slot. The forced one replaces whatever is queued, while the
 * conditional one first asks XavatarPolicy and leaves any queued run alone.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.xavatar.changeroom.UpdateXavatarWorker
import java.util.LinkedHashSet
import java.util.regex.Matcher
import unnamed.DeviceSettingsStore as SettingsStore

object AppUtils {
    val EMPTY_INT = intArrayOf()
    val EMPTY_LONGS = longArrayOf()
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Searches only indices 0 until size, which must be sorted ascending. Returns the index of a
     * match, or else the bitwise inverse of the insertion point, which is always negative: for [1,
     * 3, 5] and 4, low ends at 2 and the result is -3.
     */
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < value) low = mid + 1
            else if (midVal <= value) return mid
            else high = mid - 1
        }
        return low.inv()
    }

    /**
     * Same contract as binarySearchInt, over a LongArray.
     */
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < value) low = mid + 1
            else if (midVal <= value) return mid
            else high = mid - 1
        }
        return low.inv()
    }

    @JvmStatic
    fun findMatch(matcher: Matcher, i: Int, sequence: CharSequence): RegexMatchResult? {
        // The matcher is reset and searching starts at index i; no match gives null.
        if (!matcher.find(i)) return null
        return RegexMatchResult(matcher, sequence)
    }

    @JvmStatic
    fun createFactory(
        mode: LazyThreadSafetyMode,
        initializer: () -> Any?
    ): LazyValue =
        // The mode picks the holder: synchronized, publication-safe or unsynchronized.
        LazyValue.wrap(kotlin.lazy(mode, initializer))

    /** The name most Java callers use for createFactory. */
    @JvmStatic
    fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue = createFactory(mode, initializer)

    @JvmStatic
    fun lazyOf(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue = createFactory(mode, initializer)

    @JvmStatic
    fun lazyValue(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue = createFactory(mode, initializer)

    suspend fun enqueueXavatarUpdate(context: Context) {
        val xavatarPrefs = SettingsStore.of(context)

        // The stored settings are updated before the work is queued, so the change is made even if
        // enqueueing then fails.
        xavatarPrefs.update(SettingsTransform(7))

        val requestBuilder = OneTimeWorkRequest.Builder(UpdateXavatarWorker::class.java)

        requestBuilder.addTag("com.garvivel.messenger")

        // Only a connected network is required: no charging, idle, battery or storage requirement,
        // and an empty content-URI trigger set on every API level.
        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else emptySet()
        )

        requestBuilder.setConstraints(constraints)

        val workRequest = requestBuilder.build()

        val workManager = WorkManager.getInstance(context)

        // REPLACE cancels any queued or running work under this name in favour of this request.
        workManager.enqueueUniqueWork(
            "account.xavatar",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    suspend fun enqueueXavatarUpdateIfNeeded(context: Context) {
        val xavatarPrefs = SettingsStore.of(context)

        val needsUpdate = XavatarPolicy.shouldUpdate(
            xavatarPrefs.read()
        )

        // Nothing is queued when the policy finds no update needed for the stored settings.
        if (!needsUpdate) {
            return
        }

        val requestBuilder = OneTimeWorkRequest.Builder(UpdateXavatarWorker::class.java)

        requestBuilder.addTag("com.garvivel.messenger")

        val constraints = Constraints(
            NetworkType.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else emptySet()
        )

        requestBuilder.setConstraints(constraints)

        val workRequest = requestBuilder.build()

        val workManager = WorkManager.getInstance(context)

        // KEEP leaves pending or running work under this name in place, so repeated calls do not
        // restart it.
        workManager.enqueueUniqueWork(
            "account.xavatar",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }
}

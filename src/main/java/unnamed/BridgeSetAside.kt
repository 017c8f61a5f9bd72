// Bridge's set-aside members. This file stays OUT of the build (it is not in build/sources.txt).
//
// Bridge is R8's merge of many small classes (a `type` number each). Nothing creates the kinds these
// members serve: the only Bridge instances made outside the class are Bridge(8/13, 0) (SwipeAnchorState,
// the bots' handlers), Bridge(10, controller) (ChipGroupHierarchyListener), Bridge(14, container)
// (ServiceFactory), Bridge('\0', 18) and getInstance()'s Bridge(looper); no file calls
// collectResults (ContextContinuation's private collectResultsWith calls it on another receiver and is
// itself called by nothing), mergeRecords, negate, getTimeMillis / onCloseMenu / onMenuItemSelected on
// a Bridge, the Set / SettingsPaths / SharedSource / Int constructors, or submitTask (its callers
// ModuleInitializer3 and ThrottledEventDispatcher are created by nothing). Each needs more than small
// mends: MenuCallback, MenuItemData, ActionMenuItem, ToolbarDelegate and appcompat's obfuscated
// ActionMenuPresenter fields (b.o0/Z/G0); NodeLocals, ConfigLocals, ClockLocals, ViewConfig,
// ClockHolder (Compose composition-local internals); ScaledDimension, ScaleSource; OperationsPlan,
// MtResult and a 3-argument ResultBundle; Clock, MergedRecords, ReportRecord (and CallItem's record
// fields); Registration, ComponentKey; SettingsPaths; SharedSource; ArrayHolders; ListenableTask,
// ResultHolder's task, ReflectionUtils.post, CallableRunnable. Nothing shows their content.
// The lines below are moved unchanged from Bridge.kt; only each member's first line became a
// top-level function on Bridge (constructors: their delegation kept in a trailing comment), and the
// class dropped MenuCallback and TimestampProvider from its supertypes. Put them back to restore one.
package unnamed
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as DiagnosticsReporter
import androidx.collection.IntObjectMap
import androidx.collection.emptyIntObjectMap
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat as EmojiSupport
import com.google.android.material.chip.Chip
import com.google.android.material.internal.CheckableGroup
import com.google.android.material.internal.MaterialCheckable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import kotlin.Unit

// onCloseMenu (MenuCallback: kind 2, androidx.appcompat's obfuscated ActionMenuPresenter `b`, and the ToolbarDelegate kind)
fun Bridge.onCloseMenu(menu: MenuItemData, allMenusAreClosing: Boolean) {
        when (type) {
            2 -> {
                // Closing an action menu first clears its checked state, then forwards the close
                // to the presenter's callback if one is set.
                if (menu is ActionMenuItem) {
                    menu.menuState().setChecked(false)
                }
                val callback = (target as androidx.appcompat.widget.b).o0
                callback?.onCloseMenu(menu, allMenusAreClosing)
            }

            else -> (target as ToolbarDelegate).openMenu(menu)
        }
    }

// getTimeMillis (TimestampProvider: a Compose node's clock read through composition locals)
fun Bridge.getTimeMillis(): Long {
        val node = target as ExpandableSurfaceNode
        val config = NodeLocals.currentValueOf(node, ConfigLocals.local) as ViewConfig
        return (NodeLocals.currentValueOf(node, ClockLocals.local) as ClockHolder).clock.timeMillis
    }

// negate (a scaled size dimension)
fun Bridge.negate(size: Dimension): Dimension =
        if (size is PercentSizeResolver) size else ScaledDimension(-(target as ScaleSource).scale(), size)

// collectResults (an operations plan)
suspend fun Bridge.collectResults(context: Context, transport: SyncRepository, block: suspend OperationsPlan.() -> Unit): ResultBundle =
        with(OperationsPlan(context, transport)) {
            operations = ArrayList()
            block()
            val result = this.result
            // The block must add at least one operation. An empty plan fails the check instead of
            // producing an empty bundle.
            check(operations.isNotEmpty())
            // When the block sets no result, a default result with code 4 and no payload is used.
            ResultBundle(updateTarget, operations.toTypedArray(), result ?: MtResult(4, null))
        }

// onMenuItemSelected (MenuCallback, as onCloseMenu)
fun Bridge.onMenuItemSelected(menu: MenuItemData): Boolean = when (type) {
        2 -> {
            val presenter = target as androidx.appcompat.widget.b
            // Selecting the presenter's own menu is not handled here and returns false. Any other
            // item records its id before being passed to the callback, and the result is false
            // when there is no callback.
            if (menu !== presenter.Z) {
                presenter.G0 = ((menu as ActionMenuItem).item as MenuEntry).itemId
                presenter.o0?.onMenuItemSelected(menu) ?: false
            } else {
                false
            }
        }

        else -> {
            (target as ToolbarDelegate).toolbar.callback?.onMenuOpened(108, menu)
            // The toolbar branch always reports the selection as handled, even when no callback is
            // attached.
            true
        }
    }

// mergeRecords (kind 26, a LongKeyMap<TimeRange3> of trimmed sessions)
fun Bridge.mergeRecords(displayRecords: CatalogContext, reidentifyTs: Clock): MergedRecords {
        val trimmedSessions = target as LongKeyMap<TimeRange3>

        val records = displayRecords.records as ArrayList<*>
        // The map is sized to the batch. Duplicate ids in one batch keep only the last item, while
        // the stored range left by the earlier duplicate is still visible to the later one.
        val mergedRecords = LongKeyMap<CallItem>(records.size)

        for (index in 0 until records.size) {
            val reportRecord = records[index] as ReportRecord
            val lastSession = trimmedSessions[reportRecord.id]

            val trimmedStartTimestamp: Long
            val trimmedEndTimestamp: Long
            val trimmedLive: Boolean
            // With no earlier range for this id, the record's own start and anchor are used and
            // the item is never live. Otherwise the stored range supplies the start, and its end
            // is converted through the given clock.
            if (lastSession === null) {
                trimmedEndTimestamp = reportRecord.start
                trimmedStartTimestamp = reportRecord.anchor

                trimmedLive = false
            } else {
                trimmedEndTimestamp = lastSession.startMs
                trimmedStartTimestamp = reidentifyTs.convert(lastSession.endMs)
                trimmedLive = lastSession.isLive
            }

            mergedRecords[reportRecord.id] = CallItem(
                reportRecord.id,
                reportRecord.start,
                reportRecord.anchor,
                reportRecord.end,
                reportRecord.weight,
                trimmedEndTimestamp,
                trimmedStartTimestamp,
                trimmedLive,
                reportRecord.category,
                reportRecord.active,
                reportRecord.history,
                reportRecord.delta,
                reportRecord.origin,
                reportRecord.shift
            )
            // Only records flagged as ended store a trimmed range for the next merge. A record
            // without the flag drops its id, so the next batch falls back to that record's own
            // start and anchor.
            if (reportRecord.end) {
                trimmedSessions[reportRecord.id] = TimeRange3(reportRecord.start, reportRecord.rawAnchor, reportRecord.end)
            } else {
                trimmedSessions.remove(reportRecord.id)
            }
        }

        return MergedRecords(mergedRecords, displayRecords)
    }

// the kind-0 constructor Bridge(registrations: Set<*>)
fun Bridge.initRegistrations(registrations: Set<*>) { // was: constructor(registrations: Set<*>) : this(0, HashMap<Any?, Any?>())
        for (registration in registrations as Set<Registration>) {
            // Every registration is written under the same class key, so only the value of the
            // last registration iterated remains.
            val map = target as HashMap<Any?, Any?>
            map[ComponentKey::class.java] = registration.value
        }
    }

// the kind-9 constructor Bridge(paths: SettingsPaths)
fun Bridge.initSettingsPaths(paths: SettingsPaths) = Bridge(9, File(paths.filesDir as File, "com.crashlytics.settings.json")) // was: constructor(paths: SettingsPaths) : this(9, File(paths.filesDir as File, "com.crashlytics.settings.json"))

// the kind-25 constructor Bridge(source: SharedSource)
fun Bridge.initSharedSource(source: SharedSource) { // was: constructor(source: SharedSource) : this(25, source) {
        Collections.synchronizedMap(HashMap<Any?, Any?>())
    }

// the kind-24 constructor Bridge(size: Int)
fun Bridge.initArrayHolder(size: Int) = Bridge(24, ArrayHolders.of(IntArray(size))) // was: constructor(size: Int) : this(24, ArrayHolders.of(IntArray(size)))

// submitTask (companion, @JvmStatic)
@JvmStatic
fun Bridge.Companion.submitTask(callable: Callable<*>): ListenableTask {
            val holder = ResultHolder()
            ReflectionUtils.post(1, CallableRunnable(callable, holder, false, 17))
            return holder.task
        }

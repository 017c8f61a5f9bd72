package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.TextView
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.MessengerActivity
import java.util.Objects
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.InputMethodSession
import unnamed.InputMethodSession as DialogAction
import unnamed.LogUtils as AppLogger

/**
 * One collector type serves many flows; kind picks the handler and fixes the type payload is cast
 * to, so a mismatched kind and payload fails with a ClassCastException on the first emit.
 */
class ActionHandler(
    val kind: Int,
    val payload: Any?,
) : FlowCollector<Any?> {

    /**
     * The scope argument is accepted but never stored or used.
     */
    constructor(scope: CoroutineScope, payload: Any?, kind: Int) : this(kind, payload)

    override suspend fun emit(value: Any?) {
        return when (kind) {
            0 -> handle0(value)
            1 -> handle1(value)
            2 -> handle2(value)
            3 -> handle3(value)
            4 -> handle4(value)
            5 -> handle5(value)
            6 -> handle6(value)
            7 -> handle7(value)
            8 -> handle8(value)
            9 -> handle9(value)
            10 -> handle10(value)
            11 -> handle11(value)
            12 -> handle12(value)
            13 -> handle13(value)
            14 -> handle14(value)
            15 -> handle15(value)
            16 -> handle16(value)
            else -> handle17(value)
        }
    }

    private fun handle0(value: Any?) {
        val wp = payload as DialogAction
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Impl.refreshInput(wp.inputMethodManager(), wp.view as View)
        }
    }

    private fun handle1(value: Any?) {
        (payload as InputMethodSession).refresh()
    }

    private fun handle2(value: Any?) {
        (payload as ItemDataObserver).state().changed = true
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handle3(value: Any?) {
        val list = value as List<Account>
        val store = payload as AccountStore
        val accounts: KeyedMap
        // An empty list maps to the shared empty instance instead of allocating.
        if (list.isEmpty()) {
            accounts = KeyedMaps.EMPTY
        } else {
            accounts = KeyedMap(list.size)
            for (item in list) {
                // Duplicate ids keep the last account in the list.
                accounts.put(item.id, item)
            }
        }
        store.update(accounts)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle4(value: Any?) {
        val ls = value as Interaction
        val list = payload as SnapshotStateList<Interaction>
        // Each end event removes its matching start event, so the list holds only interactions
        // still in progress; other interaction types are ignored.
        when (ls) {
            is HoverInteraction.Enter -> list.add(ls)
            is HoverInteraction.Exit -> list.remove(ls.enter)
            is FocusInteraction.Focus -> list.add(ls)
            is FocusInteraction.Unfocus -> list.remove(ls.focus)
            is PressInteraction.Press -> list.add(ls)
            is PressInteraction.Release -> list.remove(ls.press)
            is PressInteraction.Cancel -> list.remove(ls.press)
        }
    }

    private fun handle5(value: Any?) {
        val intValue = (value as Number).toInt()
        val b1: TextView = (payload as UnreadBadge).countView
        b1.text = String.format("%d", intValue)
        // Zero or a negative count hides the badge instead of showing the number.
        b1.visibility = if (intValue > 0) View.VISIBLE else View.GONE
    }

    private fun handle6(value: Any?) {
        val booleanValue = value as Boolean
        (payload as ContentViews).placeholder.visibility = if (!booleanValue) View.VISIBLE else View.GONE
    }

    private fun handle7(value: Any?) {
        val info = value as CursorAnchorInfo
        val c = (payload as InputSessionOwner).session
        c.inputMethodManager().updateCursorAnchorInfo(c.view as View, info)
    }

    private suspend fun handle8(value: Any?) {
        val f = payload as SyncController
        // A sync already in progress is not restarted.
        if (f.state.current() !is SyncInProgress) {
            f.sync(true)
        }
    }

    private fun handle9(value: Any?) {
        val r = value as OneShotEvent
        // The event is marked handled first, so a repeated emission of the same event is ignored.
        if (!r.handled) {
            r.handled = true
            val a1 = r.content as BaseScreenFragment?
            if (AppLogger.isLoggable(3, "main")) {
                AppLogger.log(3, "main", "Current fragment: $a1", null)
            }
            val activity = payload as MessengerActivity
            // The bar is cleared before any fragment config is applied, so a hidden or null
            // fragment leaves it empty.
            activity.topBar.setLeading(null)
            activity.topBar.setTrailing(null)
            activity.topBar.setAction(null)
            if (a1 != null && a1.isShowing()) {
                val topBar = activity.topBar
                a1.topBar = topBar
                // Attach the bar only once the fragment has a host and no bar yet
                if (a1.hostContext() != null && a1.topBarConfig().bar == null) {
                    try {
                        val config = a1.topBarConfig()
                        config.bar = topBar
                        topBar.setLeading(config.leading)
                        topBar.setStyle(config.style)
                        val header = config.header
                        if (header != null) {
                            topBar.setHeader(header)
                        }
                        topBar.setTrailing(config.trailing)
                        topBar.setAction(config.action)
                    } catch (e: Throwable) {
                        ErrorLog.log("coreui", e)
                    }
                }
            }
        }
    }

    private fun handle10(value: Any?) {
        val floatValue = (value as Number).toFloat()
        (payload as ProgressBinding).indicator.setProgress(floatValue)
    }

    private fun handle11(value: Any?) {
        val wv1 = value as UserView
        val d5a1 = payload as SettingsFragment
        d5a1.topBarConfig()
            .updateHeader(
                TopBarHeader(
                    Objects.requireNonNull(d5a1.text(R.string.settings_title)),
                    if (wv1.isParent) d5a1.text(R.string.settings_subtitle_parent) else null,
                    false,
                    null,
                )
            )
    }

    private suspend fun handle12(value: Any?) {
        this.reduceStaleTimeouts(value as Boolean)
    }

    /**
     * When the connection is lost, caps every pending timeout of a disconnect-sensitive
     * limit at one minute after its start.
     */
    suspend fun reduceStaleTimeouts(connected: Boolean) {
        // The clock is read before the connected check and under no lock, so every window is
        // compared against the same instant even if acquiring the mutex takes a while.
        val n0 = SystemClock.elapsedRealtime()
        if (connected) return

        val limiter = payload as RateLimiter
        limiter.pendingQueue.withLock {
            // The entries are copied into a list before the loop, because the loop writes back
            // into windows.
            val entries = limiter.lastRecords.entries.filter { it.key.perChat }
            for ((dga1, ega1) in entries) {
                val a = ega1.start
                val b1 = ega1.timeout
                // Windows that have already expired are left alone.
                if (b1 > n0) {
                    // Example: a window from 10_000 to 300_000 ms becomes 10_000 to 70_000; one
                    // ending at 50_000 is not lengthened.
                    val l = 60_000L + a
                    if (l < b1) {
                        if (AppLogger.isLoggable(4, "core.rate-limiter")) {
                            AppLogger.log(4, "core.rate-limiter", "[${dga1.key}] reduce timeout on disconnect", null)
                        }
                        limiter.lastRecords[dga1] = RateRecord(a, l)
                    }
                }
            }
        }
    }

    private fun handle13(value: Any?) {
        val ls = value as Interaction
        val ezb1 = payload as InteractionCounter
        when (ls) {
            is PressInteraction.Press, is FocusInteraction.Focus -> ezb1.count = ezb1.count + 1
            is PressInteraction.Release, is FocusInteraction.Unfocus, is PressInteraction.Cancel ->
                ezb1.count = ezb1.count - 1
            else -> {}
        }
    }

    private suspend fun handle14(value: Any?) {
        val tib1 = value as SyncSettings
        val apb1 = payload as SettingsApplier
        apb1.current = tib1
        // The flag is cleared before reset runs, so a reset that throws is not retried on the next
        // emission.
        if (apb1.needsReset) {
            apb1.needsReset = false
            apb1.reset()
        }
        apb1.applyProfile(tib1.profile.id, ApplyReason.GENERAL)
    }

    private suspend fun handle15(value: Any?) {
        val ic = value as PendingItem
        withContext(AppDispatchers.background, ItemTask(payload as ItemHandler, ic, null, 26))
    }

    private fun handle16(value: Any?) {
        val cf = (payload as TextEntryModel).busy
        (cf as SettableState).value = false
    }

    @OptIn(ExperimentalUuidApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun handle17(value: Any?) {
        val list = value as List<UuidPair>
        val vce1 = payload as GroupKeyTracker
        val d = vce1.knownKeys
        for (uuidPair in list) {
            val serverKey = uuidPair.payload
            val groupId: Uuid = uuidPair.uuid
            if (serverKey == null) {
                // A null key ends the whole batch, not just this item, so later pairs in the list
                // are neither compared nor stored.
                break
            }
            val serverKeyValue = serverKey.value
            val storedServerKeyValue = d.get(groupId) as String?
            if (storedServerKeyValue != null && storedServerKeyValue != serverKeyValue) {
                // The stored key for this group changed
                val b2 = vce1.keyRefresher
                AppScope.launch(block = KeyChangedTask(b2, groupId, null, 0))
            }
            // The new key is stored even when it changed, so the next identical value does not
            // trigger another refresh.
            d.put(groupId, serverKeyValue)
        }
    }
}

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
import unnamed.InjectedFragment3 as ItemDataObserver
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
            4 -> handle4(value)
            5 -> handle5(value)
            7 -> handle7(value)
            12 -> handle12(value)
            13 -> handle13(value)
            16 -> handle16(value)
            else -> throw IllegalStateException("ActionHandler kind $kind")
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

    /**
     * Kind 2 (made by Step kind 11 with the xavatar creator, InjectedFragment3, on the first avatar
     * update after the shown one): marks the creator's activity model changed.
     */
    private fun handle2(value: Any?) {
        (payload as ItemDataObserver).getActivityViewModel().changed = true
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

    private fun handle7(value: Any?) {
        val info = value as CursorAnchorInfo
        val c = (payload as InputSessionOwner).session
        c.inputMethodManager().updateCursorAnchorInfo(c.view as View, info)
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

    private fun handle16(value: Any?) {
        val cf = (payload as TextEntryModel).busy
        (cf as SettableState).value = false
    }
}

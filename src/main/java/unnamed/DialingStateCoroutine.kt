/*
 * Moves a CallConnection between telecom states: emitting dialing or ringing, going active or on
 * hold, and disconnecting. Both disconnect helpers mark the connection disconnected and complete
 * disconnectCompleted in a finally block, so waiters resume even if onDisconnect throws.
 * Activation and hold report failures through onCallException instead of throwing.
 * validateDefaultEngine suspends until dialingOrRingingStateReached completes.
 */
package unnamed

import android.telecom.Connection
import android.telecom.DisconnectCause
import android.util.Log
import kotlin.Unit

internal suspend fun CallConnection.saveDialingOrRingingState() {
    // Direction 2 emits DIALING; any other direction emits RINGING.
    callStateFlow.emit(if (attributes.direction == 2) CallState2.DIALING else CallState2.RINGING)

    val isPresent: Boolean = (attributes.callType == 2)
    // Call type 2 stays 2 and every other type collapses to 1; trySend then pushes it without
    // suspending.
    currentCallType = if (isPresent) 2 else 1
    callChannels.fourth.trySend(currentCallType)
}

suspend fun CallConnection.disableRemoteThermalMode() {
    try {
        onDisconnect(DisconnectCause(DisconnectCause.LOCAL))
    } finally {
        markDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        disconnectCompleted.complete(Unit)
    }
}

internal suspend fun CallConnection.leaveLocalize() {
    try {
        onSetInactive()
        setOnHold()
        setCallState(CallState2.INACTIVE)
    } catch (e: Exception) {
        onCallException(e)
    }
}

suspend fun CallConnection.rejectIfRinging() {
    try {
        // Only a ringing call gets onDisconnect, but the finally block marks it rejected in every
        // state.
        if (getState() == Connection.STATE_RINGING)
            onDisconnect(DisconnectCause(DisconnectCause.REJECTED))
    } finally {
        markDisconnected(DisconnectCause(DisconnectCause.REJECTED))
        disconnectCompleted.complete(Unit)
    }
}

internal suspend fun CallConnection.startWatchfaceCoroutine() {
    try {
        onSetActive()
        setActive()
        setCallState(CallState2.ACTIVE)
    } catch (e: Exception) {
        onCallException(e)
    }
}

suspend fun CallConnection.validateDefaultEngine(): Int {
    Log.i(tag, "setConnectionActive: mDialingOrRingingStateReached BEFORE")
    dialingOrRingingStateReached.await()
    return Log.i(tag, "setConnectionActive: mDialingOrRingingStateReached AFTER")
}

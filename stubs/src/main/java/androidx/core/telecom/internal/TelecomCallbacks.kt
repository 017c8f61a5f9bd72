/*
 * Stand-in for core-telecom's internal callback types (the library is not served here).
 * How the call's handlers travel through addCall: the app's suspend lambdas are compiled
 * coroutine classes, so they are held as the plain function types they implement and run
 * with [runHandler]; the call's state changes go out on a shared flow of CallState2.
 */
package androidx.core.telecom.internal

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CallState2

/** The flow a call session reports its state changes on (dialing, ringing, active, ...). */
typealias CallStateFlow = MutableSharedFlow<CallState2>

/** onEvent(event, extras): a custom event Telecom or a remote surface sent to the call. */
typealias CallEventHandler = Function3<Any?, Any?, Any?, Any?>

/** Runs a compiled suspend lambda of no argument (onSetActive / onSetInactive). */
suspend fun runHandler(handler: Function1<Any?, Any?>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(continuation) }
}

/** Runs a compiled suspend lambda of one argument (onAnswer(callType) / onDisconnect(cause)). */
suspend fun runHandler(handler: Function2<Any?, Any?, Any?>, argument: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(argument, continuation) }
}

/** Runs a compiled suspend lambda of two arguments (onEvent(event, extras)). */
suspend fun runHandler(handler: Function3<Any?, Any?, Any?, Any?>, first: Any?, second: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(first, second, continuation) }
}

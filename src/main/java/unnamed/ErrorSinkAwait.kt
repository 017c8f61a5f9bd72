package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * CompletableDeferred.await for the Java copy ErrorSink: suspends until the sink is completed,
 * then returns the value it was completed with, or throws the error it was failed with.
 */
suspend fun ErrorSink.await(): Any? = suspendCoroutineUninterceptedOrReturn { awaitResult(it) }

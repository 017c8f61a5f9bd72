/*
 * Collects from the connection listener through a ReportContactBinder built from the caller's
 * scope and factory.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryingInvokeLambda(
    val connectionListener: ConnectionListener,
    val collectorFactory: CollectorFactory,
    val caseIndex: Int,
) {
    suspend fun execute(scope: CoroutineScope) {
        // Case 0 uses binder index 0; any other case, such as 2, uses 3.
        val binderIndex = if (caseIndex == 0) 0 else 3
        connectionListener.collect(
            ReportContactBinder(scope, collectorFactory, binderIndex),
        )
    }
}

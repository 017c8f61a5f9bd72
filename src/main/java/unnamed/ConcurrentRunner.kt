/*
 * Collects the flow with a PairedRequestCoroutine that holds both actions; errorMessage only sets
 * their order, with 0 passing two before one and any other value passing one before two.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class ConcurrentRunner<T : Any>(
    val flow: Flow<T>,
    val one: FirstAction<T>,
    val two: SecondAction<T>,
    val errorMessage: Int
) {
    suspend fun run() {
        when (errorMessage) {
            0 -> {
                FlowCollectors.collect<T>(flow, PairedRequestCoroutine(null, two, one))
            }
            else -> {
                FlowCollectors.collect<T>(flow, PairedRequestCoroutine(null, one, two))
            }
        }
    }
}

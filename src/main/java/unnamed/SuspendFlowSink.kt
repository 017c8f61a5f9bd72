/*
 * A Flow whose collect behaviour is chosen by caseIndex. Cases 0 and other feed each upstream
 * value into a SuspendTaskRunner that wraps the downstream collector, passing different payload
 * and resources types and a different number. Case 1 combines two flows.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class SuspendFlowSink(
    val upstream: Flow<Any?>,
    val payload: Any?,
    val resources: Any?,
    val caseIndex: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // payload must be a ByteArray and resources must be Resources. A wrong type only fails
            // when collect runs, not at construction.
            0 -> {
                upstream.collect(
                    SuspendTaskRunner(
                        collector,
                        payload as ByteArray?,
                        4,
                        resources as Resources?
                    )
                )
            }
            1 -> {
                // Case 1 combines the upstream with the flow in payload (kotlinx combine); resources
                // is the suspending function of the two latest values that gives each result.
                @Suppress("UNCHECKED_CAST")
                combine(upstream, payload as Flow<Any?>, resources as suspend (Any?, Any?) -> Any?)
                    .collect(collector)
            }
            else -> {
                // Any caseIndex other than 0 and 1 takes this path, with payload as a Function1
                // and resources as a PreferencesStore.
                upstream.collect(
                    SuspendTaskRunner(
                        collector,
                        payload as Function1<Any?, Any?>?,
                        9,
                        resources as PreferencesStore?
                    )
                )
            }
        }
    }
}

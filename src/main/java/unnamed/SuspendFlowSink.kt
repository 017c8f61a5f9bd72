package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.FlowCollector

class SuspendFlowSink(
    val upstream: Flow2,
    val payload: Any?,
    val resources: Any?,
    val caseIndex: Int
) : Flow2 {
    /**
     * caseIndex selects both the casts applied to payload and resources and how upstream is
     * consumed.
     */
    override suspend fun execute(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {
                // Case 0 wraps the collector so each upstream value goes through a continuation
                // with mode 4, the payload bytes and the Resources.
                upstream.execute(
                    SuspendFlowContinuation(
                        collector,
                        payload as ByteArray?,
                        4,
                        resources as Resources?
                    )
                )
            }
            1 -> {
                // Case 1 combines the upstream with the flow in payload; resources must be an
                // ActivityHandler, which the combining function uses.
                val flows = arrayOf(upstream, payload as Flow2?)
                CombineKt.runCoroutine(
                    collector,
                    CombineDefaults.arrayFactory,
                    SuspendFunction3(
                        resources as ActivityHandler?,
                        null,
                        5
                    ),
                    flows
                )
            }
            else -> {
                upstream.execute(
                    SuspendFlowContinuation(
                        collector,
                        payload as Invokable?,
                        9,
                        resources as RequestContext?
                    )
                )
            }
        }
    }
}

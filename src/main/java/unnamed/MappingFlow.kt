package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] through a [CollectorWrapper] built from [transform] and [arguments].
 */
internal class MappingFlow(
  private val upstream: Flow<Any?>,
  private val transform: Transform,
  private val arguments: List<*>,
  private val index: Int,
) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect call wraps the downstream collector afresh, passing along index unchanged.
    upstream.collect(CollectorWrapper(collector, transform, arguments, index))
  }
}

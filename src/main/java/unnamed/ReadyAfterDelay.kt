/*
 * Waits audioRouteDelayMillis, emits the route to the collector, then stores it as the target's
 * primary route when kind is 0 and as its secondary route otherwise.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ReadyAfterDelay(
	private val kind: Int,
	private val flow: FlowCollector<AudioRoute?>,
	private val value: AudioRoute,
	private val target: AudioRouteTarget
) {
	suspend fun run() {
		delay(audioRouteDelayMillis)
		flow.emit(value)
		if (kind == 0) {
			target.primaryRoute = value
		} else {
			target.secondaryRoute = value
		}
	}
}

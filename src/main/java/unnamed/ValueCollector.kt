package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector of any value, as the state machines name kotlinx.coroutines' FlowCollector. */
typealias ValueCollector = FlowCollector<Any?>

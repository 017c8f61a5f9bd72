/*
 * Feeds the call's ICE connection state updates into an IceFailureHandler for the group call.
 */
package unnamed

class SharedFlowCollector(val callOptions: CallOptions, val groupCall: GroupCallBase) {
    suspend fun collect() {
        val flow = (callOptions as PeerConnectionHolder).iceConnectionStateView
        val collector = IceFailureHandler(groupCall)
        flow.collect(collector)
        error("SharedFlow never completes, this call should never return.")
    }
}

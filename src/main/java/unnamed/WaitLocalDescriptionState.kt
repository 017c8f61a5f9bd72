package unnamed

/**
 * The state of a placed one-to-one call once the peer accepted and the local description went
 * out with the join request: the call waits for the peer's answer (remote description).
 */
object WaitLocalDescriptionState : CallState() {
    override fun toString(): String = "WaitLocalDescription"
}

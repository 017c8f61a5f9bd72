package unnamed

/**
 * The state of a request once its answer is in: the server's answer and the input the request
 * was made for. A screen shows the outcome once and then sets [handled], so a redrawn screen does
 * not show it again.
 */
class MessageResult(
    @JvmField val response: ServerResponse,
    @JvmField val value: Any?,
) : RequestState() {
    @JvmField
    var handled: Boolean = false

    override fun toString(): String = "MessageResult(response=$response, value=$value, handled=$handled)"
}

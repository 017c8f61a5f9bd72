package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Unit

/**
 * The request a PendingRequestStarter starts (startRequest): [request] runs against the chats web
 * service (the starter's NetworkClient) and gives the server's answer. When the request went
 * through, [onSuccess] gets the answer's value and the signed-in user's uuid and applies the change
 * to the local data, and the state becomes a success carrying [label] (the screens show it as a
 * snackbar, none when it is null); a failed answer becomes the state as it is (the screens show the
 * error). Either way the state is a MessageResult for the [input] the request was started for, which
 * ends the Loading state startRequest set.
 */
class RequestJob(
    private val state: MutableStateFlow<Any?>,
    private val input: Long,
    private val starter: PendingRequestStarter,
    private val request: SuspendFunction2,
    private val onSuccess: Function3<Any?, Any?, Any?, Any?>,
    private val label: String?,
) : suspend (CoroutineScope) -> Unit {

    // The Java caller builds it as a suspend lambda: the state, the input, a completion, the
    // starter, the two blocks and the label; the launch gives its own continuation, so the
    // completion is not kept.
    constructor(
        state: MutableStateFlow<Any?>,
        input: Long,
        completion: Continuation<*>?,
        starter: PendingRequestStarter,
        request: SuspendFunction2,
        onSuccess: Function3<Any?, Any?, Any?, Any?>,
        label: String?,
    ) : this(state, input, starter, request, onSuccess, label)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = starter.settings
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> request.invoke(api, cont) } as ServerResponse
        if (response is ConflictResponse) {
            val ownId = CallerIdentityResolver.getServices(starter.context).uuid
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> onSuccess.invoke(response.data, ownId, cont) }
            state.value = MessageResult(ConflictResponse(label), input)
        } else {
            state.value = MessageResult(response, input)
        }
    }
}

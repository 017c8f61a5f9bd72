package unnamed

import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The report a FriendRequestViewModel sends (kind 22): the user is reported with the details
 * written and the reason chosen, and the request's state becomes the server's answer paired with
 * the details.
 */
@OptIn(ExperimentalUuidApi::class)
class RequestCoroutine(
    private val state: MutableStateFlow<Any?>,
    private val userId: Uuid,
    private val viewModel: FriendRequestViewModel,
    private val message: String,
    private val reason: ReportReason,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    // The Java caller builds it as a suspend lambda: the state, the user, a completion, the view
    // model, the details, the reason and the kind; the launch gives its own continuation, so the
    // completion is not kept.
    constructor(
        state: MutableStateFlow<Any?>,
        userId: Uuid,
        completion: Continuation<*>?,
        viewModel: FriendRequestViewModel,
        message: String,
        reason: ReportReason,
        kind: Int,
    ) : this(state, userId, viewModel, message, reason, kind)

    override suspend fun invoke(scope: Any?): Any? {
        val response = viewModel.repository.reportUser(userId, message, reason)
        state.value = MessageResult(response, message)
        return kotlin.Unit
    }
}

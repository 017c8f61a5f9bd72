package unnamed

import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The profile's account deletion (DispatchTaskRef kind 24, the confirm button of the delete-account
 * dialog, launches it with the screen's state already Loading): DELETE account on the account web
 * service (the profile view model's repository). When the server accepts it, the deletion is
 * recorded in the messenger preferences as the app's deletion path does (BotFlowLambda kind 27: the
 * setup state Suspended with the delete date of now), which turns the launch state to Deleted
 * (MainActivity shows the deleted-account screen, AccountCleanupCoroutine counts down its 48 hours).
 * The state then holds the outcome; a refused request is shown by the screen's error effect
 * (SuspendDispatcher2Ref kind 26).
 */
class DeleteAccountTask(
    private val state: MutableStateFlow<Any?>,
    private val model: StateHolderBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = model.repository.pathRequest("account", HttpMethod.Delete)
        val outcome: ServerResponse = when (val response = model.repository.apiCall<kotlin.Unit>(request)) {
            is EndpointSuccess, is EmptyResult -> {
                DeferredKt.createPreferences(model.appContext).waitFor(BotFlowLambda(27))
                ConflictResponse(kotlin.Unit)
            }

            is ApiError -> ResponseWrapperResult(response.error, response)
        }
        state.value = MessageResult(outcome, kotlin.Unit)
    }
}

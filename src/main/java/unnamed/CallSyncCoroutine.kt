package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * A settings screen's save. Kind 2 (ToggleViewModel.setState, the quiz settings): sends whether
 * quizzes are disabled ([disabled], the account profile's disable_quizzes) to the server (PATCH
 * account), and puts its answer in [state] as a MessageResult for [input]. An answer without an
 * error is the save; the account is then fetched again and stored, as the last name screen does.
 */
class CallSyncCoroutine(
    @JvmField val state: MutableStateFlow<RequestState>,
    @JvmField val disabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val model: ToggleViewModel,
    @JvmField val input: Boolean,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) throw IllegalStateException("CallSyncCoroutine kind $kind")
        val api = model.tracker
        val profile = ProfileBuilderImpl()
        profile.putBoolean("disable_quizzes", disabled)
        val payload = AccountPayload()
        payload.content["profile"] = profile.build()
        val response: ServerResponse = when (val result = api.update(payload)) {
            is ApiError -> ResponseWrapperResult(result.error, result)
            else -> {
                val account = api.fetchStatus()
                if (account is EndpointSuccess) {
                    withContext(Dispatchers.IO) { AccountStore.save(model.context, account.value) }
                }
                ConflictResponse(kotlin.Unit)
            }
        }
        state.value = MessageResult(response, input)
    }
}

package repository

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountRepository
import unnamed.ApiSuggestion
import unnamed.ApiResult
import unnamed.ChildRecord
import unnamed.ConflictResponse
import unnamed.EndpointSuccess
import unnamed.FlowSource
import unnamed.FriendRequestRepository
import unnamed.ItemList
import unnamed.ItemSlugValue

/**
 * The server's contact suggestions for the signed-in account (GET suggestions) and their
 * invitation (InviteFragment.Model): a suggested user gets a friend request with the suggestion
 * origin; the suggestion is then dropped on the server (DELETE suggestions/<id>).
 */
class SuggestionRepository(
    private val api: AccountRepository,
    private val friendRequests: FriendRequestRepository,
) {
    /** The suggestions as the server lists them now (one read per collection). */
    fun suggestions(): FlowSource {
        val block: suspend FlowCollector<Any?>.() -> Unit = {
            val result = api.get<ItemList<ApiSuggestion>>("suggestions")
            if (result is EndpointSuccess) emit(result.body as List<*>)
        }
        return FlowSource(11, block)
    }

    /**
     * Invites the suggested user (a friend request to its username, with the suggestion origin);
     * once it went through, the suggestion is dropped on the server. A suggested phone number has
     * no invitation service in the app (open): it gets no call, and the answer is null.
     * [confirmed] is the user's answer to a confirmation the screen asked (none asks one).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun invite(suggestion: ApiSuggestion, confirmed: Boolean): ApiResult<*>? {
        val content = suggestion.content
        if (content !is ChildRecord) {
            android.util.Log.w("invite", "no phone invitation service: suggestion ${suggestion.suggestionId}")
            return null
        }
        val result = friendRequests.sendFriendRequest(content.username, ItemSlugValue.Suggestion)
        if (result is ConflictResponse) {
            api.delete<kotlin.Unit>("suggestions/${suggestion.suggestionId}")
        }
        return result
    }
}

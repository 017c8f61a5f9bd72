package repository

import account.PhoneIdentifier
import com.garvivel.phonenumbers.PhoneNumbers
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
import unnamed.TextContent

/**
 * The server's contact suggestions for the signed-in account (GET suggestions) and their
 * invitation (InviteFragment.Model): a suggested user gets a friend request with the suggestion
 * origin, a suggested phone number the phone invitation; the suggestion is then dropped on the
 * server (DELETE suggestions/<id>).
 */
class SuggestionRepository(
    private val api: AccountRepository,
    private val friendRequests: FriendRequestRepository,
    private val invitations: InvitationRepository,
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
     * Invites the suggested user (a friend request to its username, with the suggestion origin) or
     * phone number (its invitation); once it went through, the suggestion is dropped on the server.
     * A suggestion of another kind, or a number that doesn't parse, gets no call: the answer is null.
     * [confirmed] is the user's answer to a confirmation the screen asked (none asks one).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun invite(suggestion: ApiSuggestion, confirmed: Boolean): ApiResult<*>? {
        val result = when (val content = suggestion.content) {
            is ChildRecord -> friendRequests.sendFriendRequest(content.username, ItemSlugValue.Suggestion)
            is TextContent -> invitations.invite(PhoneIdentifier(PhoneNumbers.parse(content.phoneNumber, "ZZ") ?: return null))
            else -> return null
        }
        if (result is ConflictResponse) {
            api.delete<kotlin.Unit>("suggestions/${suggestion.suggestionId}")
        }
        return result
    }
}

package repository

import account.Identifier
import account.PhoneIdentifier
import account.XoolooIdIdentifier
import com.garvivel.messenger.model.messages.InvitationLink
import com.garvivel.messenger.model.util.JsonConverters
import com.garvivel.phonenumbers.PhoneNumbers
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import unnamed.AccountRepository
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.ConflictResponse
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.FriendRequestRepository
import unnamed.ItemSlugValue
import unnamed.ResponseWrapperResult
import unnamed.jsonBody

/**
 * The direct invitations (InviteViewModel, and a suggested phone number for SuggestionRepository):
 * a Garvivel ID gets a friend request to that username, with the invite origin; a phone number
 * gets the server's invitation (POST invitations, {"phone": the number in E.164 form}), which the
 * server texts to that number, answered with the invitation's link (InvitationLink).
 */
class InvitationRepository(
    private val api: AccountRepository,
    private val friendRequests: FriendRequestRepository,
) {
    suspend fun invite(identifier: Identifier): ApiResult<*> {
        if (identifier is XoolooIdIdentifier) {
            return friendRequests.sendFriendRequest(identifier.id, ItemSlugValue.Invite)
        }
        val request = api.pathRequest("invitations", HttpMethod.Post)
        request.jsonBody { put("phone", PhoneNumbers.format((identifier as PhoneIdentifier).number, 1)) }
        return when (val result = api.execute(request, typeInfo<String>())) {
            is EndpointSuccess -> ConflictResponse(JsonConverters.create().adapter(InvitationLink::class.java).fromJson(result.body as String))
            is EmptyResult -> api.emptyResultError()
            is ApiError -> ResponseWrapperResult(result.error, result)
        }
    }
}

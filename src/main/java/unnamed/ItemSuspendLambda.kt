package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf

/**
 * The request of the chat's add-members dialog (AddContactHandler, kind 20, the only kind made; run by
 * PendingRequestStarter.startRequest's RequestJob with the chats web service): the picked contacts'
 * ids ([invited]) are sent as the new members of the starter's chat (POST "chats/<chat id>/members",
 * body {"users": [ids]}). A call the server takes gives a success carrying the invited ids; a refused
 * one its error.
 */
class ItemSuspendLambda(
    @JvmField val starter: PendingRequestStarter,
    @JvmField val invited: ItemList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { addMembers(p1 as NetworkClient) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun addMembers(client: NetworkClient): ServerResponse {
        check(kind == 20) { "ItemSuspendLambda kind $kind" }
        val request = RequestBuilder()
        UrlUtils.takeFrom(request.url, "chats/${starter.accountId}/members")
        request.jsonBody { mapOf(Pair("users", invited.map { it.toString() })) }
        request.method = RequestMethod.Post
        return when (val response = client.execute(request, io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))) {
            is EndpointSuccess, is EmptyResult -> ConflictResponse(invited)
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
    }
}

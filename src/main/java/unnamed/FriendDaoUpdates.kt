package unnamed

/**
 * The friend DAO (MessagesRepository) storing the lists that FriendRequestFetcher fetches: every
 * listed request is stored, then the stored ones the list no longer has are deleted. The bodies
 * are the DAO's companion functions.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MessagesRepository.updateFriendRequests(requests: ItemList<*>) =
    MessagesRepository.deleteFriendRequests(this, requests as ItemList<Any?>)

/** See [updateFriendRequests]: the shared friend requests (friends/sharedrequests). */
@Suppress("UNCHECKED_CAST")
suspend fun MessagesRepository.updateSharedRequests(requests: ItemList<*>) =
    MessagesRepository.deleteSharedFriendRequests(this, requests as ItemList<Any?>)

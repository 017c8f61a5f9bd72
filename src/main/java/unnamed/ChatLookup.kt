package unnamed

import kotlin.uuid.Uuid

/**
 * The user whose private chat a shared item goes to, when the picked chat is not stored yet: the
 * other member of that one to one chat (ChatRequests.forChat). PrivateChatFetcher.getPrivateChatId
 * fetches, or makes, the private chat with this user.
 */
class ChatLookup(@JvmField val user: ChildInfo2) {
    /** The same user, under the name the share task logs a failed lookup by. */
    val contact: ChildInfo2
        get() = user
}

/** The lookups the share picker resolves its chats by. */
object ChatRequests {
    /**
     * The lookup for the chat's member that is not the account accountId, or null when the chat
     * has no other member.
     */
    @JvmStatic
    fun forChat(chat: ChatInfo2, accountId: Uuid): ChatLookup? {
        val other = ReflectionUtils.findOtherMember(chat, accountId) ?: return null
        return ChatLookup(other.user)
    }
}

package unnamed

import kotlin.uuid.Uuid

/**
 * The composer's view of the chat's members (its UIState.members): who may write, and each member
 * as the reply preview names them. The user ([self]) may write while the chat is active and they
 * are still an active member of it (their member row, when the chat's members hold it).
 */
class ExplainRepliesDisabled(val chat: ChatInfo2?, val self: Uuid?) {

    class Permissions(val canWrite: Boolean)

    val permissions = Permissions(
        chat != null && chat.record.active && chat.members.none { it.user.id == self && !it.active }
    )

    /** The member with this uuid, with the contact data the user has for them; null when none. */
    fun getCommonItemOrNull(id: Uuid): ContentHolder2? {
        val member = chat?.members?.firstOrNull { it.user.id == id } ?: return null
        return ContentHolder2(member.user, member.contact)
    }
}

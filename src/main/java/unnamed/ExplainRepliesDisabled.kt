package unnamed

import kotlin.uuid.Uuid

/**
 * The composer's view of the chat's members (its UIState.members): who may write, and each member
 * as the reply preview names them. The user may write while the chat is read and they are still an
 * active member of it (its row's active flag; the members list holds the other users only).
 */
class ExplainRepliesDisabled(val chat: ChatInfo2?) {

    class Permissions(val canWrite: Boolean)

    val permissions = Permissions(
        chat != null && chat.record.active
    )

    /** The member with this uuid, with the contact data the user has for them; null when none. */
    fun getCommonItemOrNull(id: Uuid): ContentHolder2? {
        val member = chat?.members?.firstOrNull { it.user.id == id } ?: return null
        return ContentHolder2(member.user, member.contact)
    }
}

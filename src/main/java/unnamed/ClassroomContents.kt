package unnamed

/**
 * What the classroom detail screen shows at once: the classroom with its members, the signed-in
 * account, and the numbers of contacts and of friend requests.
 */
data class ClassroomContents(
    @JvmField val classroom: ClassroomWithMembers,
    @JvmField val account: Any,
    @JvmField val contactCount: Int,
    @JvmField val requestCount: Int,
)

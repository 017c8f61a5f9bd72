package unnamed

import kotlinx.serialization.KSerializer

/**
 * A member's state in a group call room (GroupSignaling.PeerUserState): "pending", "online" and
 * "offline" on the wire, in this order.
 */
enum class MemberStatus(val value: String) {
    Pending("pending"),
    Online("online"),
    Offline("offline");

    companion object {
        /** StateFactory case 27 builds the enum serializer with the wire names. */
        @Suppress("UNCHECKED_CAST")
        private val cachedSerializer: KSerializer<MemberStatus> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            StateFactory(27).invoke() as KSerializer<MemberStatus>
        }

        fun serializer(): KSerializer<MemberStatus> = cachedSerializer
    }
}

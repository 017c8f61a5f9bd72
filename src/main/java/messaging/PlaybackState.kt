package messaging

import unnamed.PlaybackStatus

/**
 * The voice player's state: the id of the attachment it holds (null when it holds none) and what
 * it is doing with it. The rows compare [itemId] with their own attachment id to tell whether the
 * player is theirs.
 */
class PlaybackState(
    @JvmField val itemId: String?,
    @JvmField val status: PlaybackStatus,
) {
    /** A state that is either playing or stopped, as ChatViewModel resets the player. */
    constructor(itemId: String?, playing: Boolean) :
        this(itemId, if (playing) PlaybackStatus.Playing else PlaybackStatus.Stopped)

    override fun equals(other: Any?): Boolean =
        other is PlaybackState && other.itemId == itemId && other.status == status

    override fun hashCode(): Int = (itemId?.hashCode() ?: 0) * 31 + status.hashCode()

    override fun toString(): String = "PlaybackState(itemId=$itemId, status=$status)"
}

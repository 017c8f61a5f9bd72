package unnamed

/*
 * The download states of a video attachment, as the video download manager gives them
 * (VideoDownloadCoroutine, StepRouter's work branch) and the video row shows them (StateHandler
 * kind 26). No state at all (null) means the attachment has never been downloaded.
 */

/** The video is saved to the media library. */
object DownloadDone

/** The last download failed; [message] is the reason the downloader recorded. */
class DownloadMessage(@JvmField val message: String) {
    override fun equals(other: Any?): Boolean = other is DownloadMessage && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "DownloadMessage(message=$message)"
}

/** The download work is queued ([enqueued] true) or blocked behind other work (false). */
class WorkWaiting(@JvmField val enqueued: Boolean) {
    override fun equals(other: Any?): Boolean = other is WorkWaiting && other.enqueued == enqueued

    override fun hashCode(): Int = enqueued.hashCode()

    override fun toString(): String = "WorkWaiting(enqueued=$enqueued)"
}

/** The download has a row but no work that can finish it: not scheduled, or the work failed. */
class WorkError(@JvmField val message: String) {
    override fun equals(other: Any?): Boolean = other is WorkError && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "WorkError(message=$message)"
}

/** The download work is running; [progress] goes from 0 to 1. */
class DownloadProgress(@JvmField val progress: Float) {
    override fun equals(other: Any?): Boolean = other is DownloadProgress && other.progress == progress

    override fun hashCode(): Int = progress.hashCode()

    override fun toString(): String = "DownloadProgress(progress=$progress)"
}

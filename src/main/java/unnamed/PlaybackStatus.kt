package unnamed

/**
 * What the voice player is doing with its current item: stopped (or paused), buffering, or
 * playing. The player reports Stopped while it is not set to play, Buffering while it waits for
 * data, and Playing otherwise.
 */
enum class PlaybackStatus {
    Stopped,
    Buffering,
    Playing,
}

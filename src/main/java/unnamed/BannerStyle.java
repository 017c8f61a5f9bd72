package unnamed;

/**
 * The state of the audio player as the screens show it: stopped when the player is not set to play
 * when ready, buffering while it loads, playing otherwise.
 */
public enum BannerStyle {
    Stopped,
    Buffering,
    Playing
}

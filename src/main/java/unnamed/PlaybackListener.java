/*
 * Callback for playback: an int state change and a finish signal.
 */
package unnamed;

public interface PlaybackListener {
    void onStateChanged(int state);

    void onFinished();
}

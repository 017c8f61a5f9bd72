/*
 * Controls playback of a session: start, pause, resume, stop, seek and cancel.
 */
package unnamed;

public interface PlaybackController {

    void start(long length, PlaybackSession session);

    void pause();

    void resume();

    void stop();

    void seekTo(long duration);

    void onCancel();
}

/*
 * Contract for a playable timeline: duration, position, play state, seeking and event handling.
 */
package unnamed;

public interface MediaTimeline {
    long getDuration();
    boolean handleEvent(MediaEvent event);
    boolean isPlaying();
    long getPosition();
    void seekTo(long positionMs);
}

/*
 * A BaseHost subclass with fields only: a Manager, a long position, three track objects and a
 * tracker.
 */
package unnamed;

public final class PlayerSession extends BaseHost {
    public Manager playbackQueue;
    public long position;
    public kcb subtitleTrack;
    public jic audioTrack;
    public jdb videoTrack;
    public PlaybackPositionTracker renderer;
}

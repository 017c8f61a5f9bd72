package unnamed;

/**
 * A wall clock: the current time in milliseconds since the epoch (what heartbeats, sessions and
 * scheduled work stamp their records with).
 */
public interface TimeSource {
    long currentTime();
}

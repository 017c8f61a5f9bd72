package unnamed;

import java.util.List;

/**
 * Time-indexed cue lookup, with times in microseconds.
 */
public interface CueTimeline2 {
    long getTimeUs(int index);

    int getFrameIndex(long timeUs);

    List getCuesAt(long timeUs);

    int getFrameCount();
}

/*
 * Contract for a playback controller: playing, buffering and enabled queries, volume scaling, and
 * running a suspend block with a priority.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PlaybackControl {
    boolean isPlaying();

    boolean isBuffering();

    Object runInMode(
            Dispatchers3 priority,
            SuspendFunction2 block,
            ContinuationImpl continuation);

    boolean isEnabled();

    float scaleVolume(float delta);
}

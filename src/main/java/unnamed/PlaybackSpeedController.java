/*
 * Resolves a single live-offset target from a requested target, an optional override and optional
 * lower and upper bounds, all of which treat -9223372036854775807L as not set. When the resolved
 * value changes, the timing fields are reset so that later adjustments start again from it. The
 * constructor sets every offset and time field to that unset value and the target speed to 1.0.
 */
package unnamed;

public final class PlaybackSpeedController {

    public final long minTargetOffset;
    public final long maxTargetOffset;

    public long nextAdjustmentTime;
    public long adjustedLiveOffset;
    public long adjustedTargetOffset;
    public long liveOffsetOverride;
    public long minimumLiveOffset;
    public long maximumLiveOffset;
    public long lastPositionUpdate;
    public long lastLiveOffsetUpdate;
    public long liveOffsetTarget;

    public float targetPlaybackSpeed;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;

    public PlaybackSpeedController(long minOffset, long maxOffset) {
        minTargetOffset = minOffset;
        maxTargetOffset = maxOffset;

        liveOffsetTarget = -9223372036854775807L;
        liveOffsetOverride = -9223372036854775807L;
        minimumLiveOffset = -9223372036854775807L;
        maximumLiveOffset = -9223372036854775807L;

        maxPlaybackSpeed = 0.97F;
        minPlaybackSpeed = 1.03F;
        targetPlaybackSpeed = 1.0F;

        nextAdjustmentTime = -9223372036854775807L;
        adjustedLiveOffset = -9223372036854775807L;
        adjustedTargetOffset = -9223372036854775807L;
        lastPositionUpdate = -9223372036854775807L;
        lastLiveOffsetUpdate = -9223372036854775807L;
    }

    // Computes the target live offset and applies if changed
    public final void updateTargetLiveOffset() {
        // If the requested target is unset, the result stays unset and the override and bounds are
        // ignored.
        long targetOffset = liveOffsetTarget;

        // Check if target is set
        boolean isSet = (targetOffset != -9223372036854775807L);

        if (isSet) {
            long override = liveOffsetOverride;

            // Use override if set
            if (override != -9223372036854775807L) {
                // A set override replaces the target completely, and the bounds are not applied to
                // it.
                targetOffset = override;
            } else {
                // Example: target 5000, minimum 8000, maximum unset gives 8000. Target 5000,
                // override 3000 gives 3000.
                long min = minimumLiveOffset;
                // Apply minimum offset if set and target is lower
                if (min != -9223372036854775807L && targetOffset < min) {
                    targetOffset = min;
                }
                long max = maximumLiveOffset;
                // Apply maximum offset if set and target is higher
                if (max != -9223372036854775807L && targetOffset > max) {
                    targetOffset = max;
                }
            }
        }

        // If unchanged, return early
        if (adjustedLiveOffset == targetOffset) {
            return;
        }

        // Store new adjusted offset
        adjustedLiveOffset = targetOffset;

        // Reset other offsets
        adjustedTargetOffset = targetOffset;
        // Clearing these times makes the next adjustment start from the new offset instead of
        // timings taken under the old one.
        lastPositionUpdate = -9223372036854775807L;
        lastLiveOffsetUpdate = -9223372036854775807L;
        nextAdjustmentTime = -9223372036854775807L;
    }
}

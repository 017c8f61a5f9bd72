package unnamed;

import com.garvivel.android.messenger.R;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * UtilityFunctions's uncalled members compareTimes, emitSegmentsBetween, emitSegment, set aside: this file stays out of the build.
 * UtilityFunctions is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: value, SeekMap, SegmentOptions, accept (another form), throwIllegalState (another form).
 * The lines are UtilityFunctions's own, unchanged.
 */
final class UtilityFunctionsSetAside {
    private UtilityFunctionsSetAside() {
    }

    /**
     * The result carries the sign of first minus second: negative, zero or positive. A null second
     * throws.
     */
    public static int compareTimes(TimeValue first, TimeValue second) {
        second.getClass();
        return Dispatchers4.compare(TimeValue.minus(first.value, second.value), 0L);
    }

    /**
     * Emits windows from startTime onward. If startTime falls inside a frame's window and cues
     * exist there, a partial window is emitted first. With includeAll, the earlier frames and the
     * part before startTime follow afterwards.
     */
    public static void emitSegmentsBetween(SeekMap seekMap, SegmentOptions options, Callback5 callback5) {
        long startTime = options.startTime;
        int index = 0;
        int startIndex;
        // -9223372036854775807L marks an unset start time.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = seekMap.getFrameIndex(startTime);
            // A -1 result is treated as past the last frame, so the forward loop emits nothing.
            if (startIndex == -1) {
                startIndex = seekMap.getFrameCount();
            }
            // If the previous frame starts exactly at startTime, that frame is included whole.
            if (startIndex > 0 && seekMap.getTimeUs(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitEmitted;
        if (startTime != -9223372036854775807L && startIndex < seekMap.getFrameCount()) {
            List cuesAt = seekMap.getCuesAt(startTime);
            long timeUs = seekMap.getTimeUs(startIndex);
            if (!cuesAt.isEmpty()) {
                long segmentStart = options.startTime;
                // For example, with startTime 1500 and the next frame at 2000, the partial window
                // is (1500, 500).
                if (segmentStart < timeUs) {
                    callback5.accept(new MediaPeriodWindow(segmentStart, timeUs - segmentStart, cuesAt));
                    splitEmitted = 1;
                } else {
                    splitEmitted = 0;
                }
            } else {
                splitEmitted = 0;
            }
        } else {
            splitEmitted = 0;
        }
        for (int current = startIndex; current < seekMap.getFrameCount(); current++) {
            emitSegment(seekMap, current, callback5);
        }
        if (options.includeAll) {
            if (splitEmitted != 0) {
                // The frame that holds startTime was split. The backward loop stops before it, and
                // its earlier part is emitted separately below.
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitSegment(seekMap, index, callback5);
            }
            if (splitEmitted != 0) {
                List cuesAt2 = seekMap.getCuesAt(startTime);
                long timeUs2 = seekMap.getTimeUs(startIndex);
                long duration = startTime - seekMap.getTimeUs(startIndex);
                // For example, with the split frame at 1000 and startTime 1500, this emits (1000,
                // 500) using the cues at startTime.
                callback5.accept(new MediaPeriodWindow(timeUs2, duration, cuesAt2));
            }
        }
    }

    /**
     * Emits one window from frame index to the next frame. No window is emitted when there are no
     * cues or when the duration is not positive. The last frame has no next time, so it goes to
     * throwIllegalState.
     */
    public static void emitSegment(SeekMap seekMap, int index, Callback5 callback5) {
        long timeUs = seekMap.getTimeUs(index);
        List cuesAt = seekMap.getCuesAt(timeUs);
        if (cuesAt.isEmpty()) {
            return;
        }
        if (index == seekMap.getFrameCount() - 1) {
            Checks.throwIllegalState();
        } else {
            long duration = seekMap.getTimeUs(index + 1) - seekMap.getTimeUs(index);
            if (duration > 0) {
                callback5.accept(new MediaPeriodWindow(timeUs, duration, cuesAt));
            }
        }
    }
}

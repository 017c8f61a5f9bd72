package unnamed;

import com.garvivel.android.messenger.R;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UtilityFunctions {
    /**
     * The result carries the sign of first minus second: negative, zero or positive. A null second
     * throws.
     */
    public static int compareTimes(TimeValue first, TimeValue second) {
        second.getClass();
        return Dispatchers4.compare(TimeValue.minus(first.value, second.value), 0L);
    }

    /**
     * Ordinal 0 maps to gold, 1 to silver and 2 to bronze. Any other ordinal goes to
     * noMatchingBranch.
     */
    public static final int getMedalLabelRes(QuizMedal quizMedal) {
        quizMedal.getClass();
        int ordinal = quizMedal.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return R.string.quiz_medal_bronze;
                }
                Checks.noMatchingBranch();
                return 0;
            }
            return R.string.quiz_medal_silver;
        }
        return R.string.quiz_medal_gold;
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

    public static SemanticVersion parseVersion(String str) {
        if (str == null || StringSplitter.isBlank(str)) {
            return null;
        }
        // All three numeric parts are required, with an optional suffix after a dash. "1.2.3-beta"
        // gives 1, 2, 3 and "beta", while "1.2" does not match. Parts beyond the int range make
        // parseInt throw.
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        if (group == null) {
            return null;
        }
        int parseInt = Integer.parseInt(group);
        String group2 = matcher.group(2);
        if (group2 == null) {
            return null;
        }
        int parseInt2 = Integer.parseInt(group2);
        String group3 = matcher.group(3);
        if (group3 == null) {
            return null;
        }
        int parseInt3 = Integer.parseInt(group3);
        String group4 = matcher.group(4);
        // Without a suffix the version carries an empty string.
        if (group4 == null) {
            group4 = "";
        }
        return new SemanticVersion(parseInt, parseInt2, parseInt3, Objects.requireNonNull(group4));
    }

    /**
     * -1 maps to "RESULT_OK" and 0 to "RESULT_CANCELED". Any other code is returned as its decimal
     * text.
     */
    public static String resultCodeToString(int requestCode) {
        if (requestCode != -1) {
            return requestCode != 0 ? String.valueOf(requestCode) : "RESULT_CANCELED";
        }
        return "RESULT_OK";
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
}

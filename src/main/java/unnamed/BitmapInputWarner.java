/*
 * Counts how often camera frames arrive with format -1 and logs a warning under the
 * StreamingFormatChecker tag when they come in bursts, advising YUV_420_888 or NV21 byte input.
 * The timestamp queue and the time of the last warning persist between calls, so one instance
 * should see the whole frame stream.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

public final class BitmapInputWarner {
    public static final FormatLogger logger = new FormatLogger("StreamingFormatChecker", "");
    public final LinkedList timestamps = new LinkedList<>();
    public long lastWarningTime = -1L;

    // Warns at most every 5 seconds when 5 bitmap frames arrived within 5 seconds
    public final void checkFrame(CameraImage image) {
        if (image.getFormat() == -1) {
            long now = SystemClock.elapsedRealtime();
            Long l8 = now;
            LinkedList linkedList = this.timestamps;
            linkedList.add(l8);
            // Only the five newest timestamps are kept, so the head is the fifth most recent
            // frame.
            if (linkedList.size() > 5) {
                linkedList.removeFirst();
            }
            if (linkedList.size() == 5) {
                Long oldest = (Long) linkedList.peekFirst();
                ComposeNode.checkNotNull(oldest);
                // Example: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 - 0 < 5000, so a
                // warning is due.
                if (now - oldest < 5000L) {
                    long last = this.lastWarningTime;
                    // -1 means no warning has been logged yet.
                    if (last == -1L || now - last >= 5000L) {
                        this.lastWarningTime = now;
                        FormatLogger logger = BitmapInputWarner.logger;
                        // Level 5 is WARN, so nothing is written unless the tag is loggable at
                        // that level.
                        if (Log.isLoggable(logger.tag, 5)) {
                            Log.w("StreamingFormatChecker",
                                    logger.format("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}

/*
 * Logs MediaRecorder errors with their what and extra codes at level 5 when that level is
 * loggable; nothing else happens.
 */
package unnamed;

import android.media.MediaRecorder;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        if (AppLog.isLoggable(5, "messages.compose.audio")) {
            AppLog.println(5, "messages.compose.audio", StringHelpers.joinValues(what, extra, "media recorder error: what: ", ", extra: "), (Throwable) null);
        }
    }
}

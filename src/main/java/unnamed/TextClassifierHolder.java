/*
 * Helper with several unrelated jobs. As a WebRTC Loggable it forwards log messages to the app's
 * logging, and as a unary function it pulls the settings out of a SettingsHolder. Its static
 * methods cast objects to platform text-classification types and return the no-session log id. Two
 * more throw assertion or argument errors whose messages are built by concatenating values.
 */
package unnamed;

import android.app.RemoteAction;
import android.media.metrics.LogSessionId;
import android.util.Log;
import android.view.textclassifier.TextClassifier;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class TextClassifierHolder implements UnaryFunction, ErrorReporter, Loggable {
    public final int kind;

    public TextClassifierHolder(int i) {
        this.kind = i;
    }

    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static LogSessionId noLogSession() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static void failWith(String str, Object obj) {
        // The message is the prefix followed by the value's string form, and the method always
        // throws.
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    public static void failWithDetails(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder append = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5);
        // All five values are appended to the prefix in order, and the method always throws.
        throw new IllegalArgumentException(append.toString());
    }

    @Override // org.webrtc.Loggable
    public void onLogMessage(String str, Logging.Severity severity, String str2) {
        // Mapped values 1 to 4 give priorities 2, 4, 5 and 6. Any other value, including -1 for a
        // null severity, gives priority 3.
        int ordinal = severity == null ? -1 : SeverityMappings.$SwitchMap$org$webrtc$Logging$Severity[severity.ordinal()];
        // Maps the WebRTC severity to an android.util.Log priority
        int i2 = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 3 : 6 : 5 : 4 : 2;
        // The tag is the WebRTC prefix joined to the caller's tag, and the loggable check uses
        // that same tag.
        String concat = CanvasHelpers.concat("org.webrtc:", str2);
        if (LogUtils.isLoggable(i2, concat)) {
            // A null message fails here, before anything is printed.
            str.getClass();
            LogUtils.println(i2, concat, str, null);
        }
    }

    @Override // unnamed.UnaryFunction
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                // Every kind takes the same path and returns the holder's settings field.
                return ((SettingsHolder) obj).settings;
        }
    }

    public TextClassifierHolder(int i, Object obj) {
        this.kind = i;
    }
}

package unnamed;

import android.app.Notification.Metric;
import android.app.RemoteAction;
import android.media.metrics.LogSessionId;
import android.util.Log;
import android.view.textclassifier.TextClassifier;

import java.time.Duration;
import java.time.Instant;
import java.util.stream.IntStream;

import java.io.File;

import org.webrtc.Loggable;
import org.webrtc.Logging;

/**
 * One instance serves several callback interfaces; kind picks the behaviour in apply and matches,
 * while the other overrides ignore it.
 */
public final class TextClassifierHolder implements UnaryFunction, ValueConsumer, ThrowingAction, ValueTransformer, PairMatcher, ErrorReporter, Loggable {
    public final int kind;

    public TextClassifierHolder(int i) {
        this.kind = i;
    }

    public static Metric.TimeDifference pausedTimerDifference(Duration duration, int i) {
        return Metric.TimeDifference.forPausedTimer(duration, i);
    }

    public static Metric.TimeDifference timerDifference(Instant instant, int i) {
        return Metric.TimeDifference.forTimer(instant, i);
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

    public static IntStream codePointStream(CharSequence charSequence) {
        return IntStream.VivifiedWrapper.convert(charSequence.codePoints());
    }

    public static void failWith(String str, Object obj) {
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    public static void failWithDetails(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder append = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5);
        throw new IllegalArgumentException(append.toString());
    }

    public static Metric.TimeDifference pausedStopwatchDifference(Duration duration, int i) {
        return Metric.TimeDifference.forPausedStopwatch(duration, i);
    }

    public static Metric.TimeDifference stopwatchDifference(Instant instant, int i) {
        return Metric.TimeDifference.forStopwatch(instant, i);
    }

    public static IntStream charStream(CharSequence charSequence) {
        return IntStream.VivifiedWrapper.convert(charSequence.chars());
    }

    @Override // org.webrtc.Loggable
    public void onLogMessage(String str, Logging.Severity severity, String str2) {
        // A null severity maps to -1 and so falls through to the debug priority.
        int ordinal = severity == null ? -1 : SeverityMappings.$SwitchMap$org$webrtc$Logging$Severity[severity.ordinal()];
        // Maps the WebRTC severity to an android.util.Log priority
        int i2 = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 3 : 6 : 5 : 4 : 2;
        // Tags are prefixed "org.webrtc:" so WebRTC output can be filtered apart from app logs.
        String concat = CanvasHelpers.concat("org.webrtc:", str2);
        if (LogUtils.isLoggable(i2, concat)) {
            // Forces a NullPointerException on a null message before anything is printed.
            str.getClass();
            LogUtils.println(i2, concat, str, null);
        }
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((MessageHolder) obj).message.getClass();
    }

    @Override // unnamed.UnaryFunction
    public Object apply(Object obj) {
        // Kind 14 ignores its argument and always yields AppConfig.DEFAULT; every other kind reads
        // settings from a SettingsHolder.
        switch (this.kind) {
            case 14:
                Void ignored = (Void) obj;
                return AppConfig.DEFAULT;
            default:
                return ((SettingsHolder) obj).settings;
        }
    }

    @Override // unnamed.PairMatcher
    public boolean matches(BoundsValue first, BoundsValue second) {
        // Kind 22 tests overlap; any other kind only checks that the first value's origin lies
        // inside the second.
        switch (this.kind) {
            case 22:
                return first.overlaps(second);
            default:
                return second.contains(first.origin());
        }
    }

    @Override // unnamed.ThrowingAction
    public Object run(TaskBase taskBase) {
        boolean z;
        String str;
        String path;
        // Returns true once the report is enqueued, even if deleting its file fails; that failure
        // is only logged as a warning.
        if (taskBase.isSuccessful()) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) taskBase.getResult();
            ComposeHelper composeHelper = ComposeHelper.INSTANCE;
            composeHelper.logDebug("Crashlytics report successfully enqueued to DataTransport: " + reportWithSessionId.sessionId);
            File file = reportWithSessionId.reportFile;
            if (file.delete()) {
                path = "Deleted report file: " + file.getPath();
                composeHelper.logDebug(path);
            } else {
                str = "Crashlytics could not delete report file: ";
                path = str + file.getPath();
                composeHelper.logWarning(path, null);
            }
            z = true;
        } else {
            str = "Crashlytics report could not be enqueued to DataTransport";
            // A failed task yields false and its exception is logged, not rethrown.
            Log.w("FirebaseCrashlytics", str, taskBase.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * The extra argument is ignored; only kind is stored.
     */
    public TextClassifierHolder(int i, Object obj) {
        this.kind = i;
    }
}

package unnamed;

import android.app.Notification.Metric;
import android.util.Log;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.util.stream.IntStream;

/*
 * TextClassifierHolder's set-aside members. This file stays out of the build. TextClassifierHolder is R8's merge of
 * many small classes; no file calls these members, and each needs more than small mends:
 *  pausedTimerDifference, timerDifference,     android.app.Notification.Metric (API 36, not in the android.jar in
 *  pausedStopwatchDifference, stopwatchDifference  use): missing
 *  codePointStream, charStream                 IntStream.VivifiedWrapper (core-library desugaring's internal
 *                                              wrapper): missing
 *  accept (its ValueConsumer role)             ValueConsumer and MessageHolder: missing
 *  matches (its PairMatcher role, kinds 22/23: Compose's TextInclusionStrategy AnyOverlap/ContainsCenter)
 *                                              PairMatcher and BoundsValue: missing, and the real Rect.contains(Offset)
 *                                              is a value-class member Java cannot call; the only instances of kinds
 *                                              22/23 are ComposeHelper.TYPE_TWENTY_TWO/THREE, which no file reads
 *  run (its ThrowingAction role, Crashlytics' report-enqueued continuation)
 *                                              no created kind (22, 23, 29) is handed out as a ThrowingAction;
 *                                              ComposeHelper.INSTANCE (which logger instance): missing
 *  apply kind 14 (AppConfig.DEFAULT)         nothing creates kind 14 (the only kinds made are 22, 23 and 29); it
 *                                              needs AppConfig's CursorOwner (lock/mode/entries/keys) and
 *                                              Defaults.INITIAL: missing, nothing shows them. The holder's apply
 *                                              keeps its default branch.
 * The implements list no longer names ValueConsumer, ThrowingAction, ValueTransformer and PairMatcher.
 * The lines below are TextClassifierHolder's, unchanged (this stands for the holder).
 */
final class TextClassifierHolderSetAside {
    public final int kind;

    private TextClassifierHolderSetAside(int i) {
        this.kind = i;
    }

    public static Metric.TimeDifference pausedTimerDifference(Duration duration, int i) {
        return Metric.TimeDifference.forPausedTimer(duration, i);
    }

    public static Metric.TimeDifference timerDifference(Instant instant, int i) {
        return Metric.TimeDifference.forTimer(instant, i);
    }

    public static IntStream codePointStream(CharSequence charSequence) {
        return IntStream.VivifiedWrapper.convert(charSequence.codePoints());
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

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((MessageHolder) obj).message.getClass();
    }

    // apply's kind-14 branch (UnaryFunction role).
    public Object applyKind14(Object obj) {
        // Kind 14 ignores its argument and always yields AppConfig.DEFAULT; every other kind reads
        // settings from a SettingsHolder.
        switch (this.kind) {
            case 14:
                Void ignored = (Void) obj;
                return AppConfig.DEFAULT;
        }
        throw new IllegalStateException("TextClassifierHolder kind " + this.kind);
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
}

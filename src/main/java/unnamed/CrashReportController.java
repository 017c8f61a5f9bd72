package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.Executors;

/**
 * The app's copy of Crashlytics' session controller (CrashlyticsController): it keeps the crash
 * marker and the app-exception markers, opens sessions, writes fatal events into the open session
 * and sends the finished reports. The crash handler and the settings continuation run its steps on
 * the common worker.
 */
public final class CrashReportController {
    /** The controller's log. */
    public static final ReportState STATE = new ReportState();

    /** App-exception marker files are named by this prefix and the crash time in milliseconds. */
    static final String APP_EXCEPTION_MARKER_PREFIX = ".ae";

    public final FileStore fileStore;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final CrashMarker crashMarker;
    public final SessionReportWriter reportWriter;
    /** The same writer: it also sends the finished reports. */
    public final SessionReportWriter reportUploader;
    public final NativeCrashSessions nativeComponent;
    public final AnalyticsEventLogger analyticsEventLogger;
    public final CrashWorkers workers;

    public CrashReportController(FileStore fileStore, DataCollectionArbiter dataCollectionArbiter, CrashMarker crashMarker, SessionReportWriter reportWriter, NativeCrashSessions nativeComponent, AnalyticsEventLogger analyticsEventLogger, CrashWorkers workers) {
        this.fileStore = fileStore;
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.crashMarker = crashMarker;
        this.reportWriter = reportWriter;
        this.reportUploader = reportWriter;
        this.nativeComponent = nativeComponent;
        this.analyticsEventLogger = analyticsEventLogger;
        this.workers = workers;
    }

    /** The id of the newest open session, or null when no session is open. */
    public String getCurrentSessionId() {
        SortedSet<String> sessionIds = reportWriter.coordinator.listSortedOpenSessionIds();
        return sessionIds.isEmpty() ? null : sessionIds.first();
    }

    /** {@link #getCurrentSessionId()} under the name the previous-crash check uses. */
    public String currentSessionId() {
        return getCurrentSessionId();
    }

    /**
     * Begins a session with the given id, started now, in the reports. isOnDemand tells a session
     * opened for an on-demand report; the copy's crash path opens it with false.
     */
    public void openSession(String sessionId, boolean isOnDemand) {
        long startedAtSeconds = System.currentTimeMillis() / 1000L;
        STATE.d("Opening a new session with ID " + sessionId);
        reportWriter.coordinator.onBeginSession(sessionId, startedAtSeconds);
    }

    /**
     * Finalizes the open sessions, all of them or all but the newest (skipCurrentSession), so
     * their reports can be sent. The copy's crash path passes checkPreviousExit false: no
     * application-exit or native-crash data of the closed session is gathered then.
     */
    public void closeSessions(boolean skipCurrentSession, CrashSettingsController settings, boolean checkPreviousExit) {
        List<String> openSessions = new ArrayList<>(reportWriter.coordinator.listSortedOpenSessionIds());
        int offset = skipCurrentSession ? 1 : 0;
        if (openSessions.size() <= offset) {
            STATE.v("No open sessions to be closed.");
            return;
        }
        String currentSessionId = skipCurrentSession ? openSessions.get(0) : null;
        reportWriter.coordinator.finalizeSessions(System.currentTimeMillis() / 1000L, currentSessionId);
    }

    /** Leaves a marker of an app exception at the given time (in milliseconds). */
    public void writeAppExceptionMarker(long timestamp) {
        try {
            if (!fileStore.getCommonFile(APP_EXCEPTION_MARKER_PREFIX + timestamp).createNewFile()) {
                throw new IOException("Create new file failed.");
            }
        } catch (IOException e) {
            STATE.w("Could not create app exception marker file.", e);
        }
    }

    /**
     * Logs one "_ae" analytics event for each app-exception marker and deletes the markers; the
     * task completes when every event is logged.
     */
    public Task pendingReportsTask() {
        List<Task<?>> events = new ArrayList<>();
        for (File marker : fileStore.getCommonFiles(new PrefixFilenameFilter(1))) {
            try {
                long timestamp = Long.parseLong(marker.getName().substring(APP_EXCEPTION_MARKER_PREFIX.length()));
                events.add(logAppExceptionEvent(timestamp));
            } catch (NumberFormatException e) {
                STATE.w("Could not parse app exception timestamp from file " + marker.getName());
            }
            marker.delete();
        }
        return Tasks.whenAll(events);
    }

    private Task<Void> logAppExceptionEvent(long timestamp) {
        STATE.d("Logging app exception event to Firebase Analytics");
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            Bundle params = new Bundle();
            params.putInt("fatal", 1);
            params.putLong("timestamp", timestamp);
            analyticsEventLogger.logEvent("_ae", params);
            return null;
        });
    }
}

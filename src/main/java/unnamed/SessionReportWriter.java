package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.concurrent.Executor;

/**
 * Writes events into the open session's report and sends the finished reports, through
 * Crashlytics' SessionReportingCoordinator.
 */
public final class SessionReportWriter {
    public final SessionReportingCoordinator coordinator;

    public SessionReportWriter(SessionReportingCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Persists an event of the session named in the metadata: "crash" events as fatal ones, every
     * other type as a non-fatal one. The coordinator records all threads of a fatal event itself.
     */
    public void persistEvent(Throwable throwable, Thread thread, String eventType, EventMetadata metadata, boolean includeAllThreads) {
        if ("crash".equals(eventType)) {
            coordinator.persistFatalEvent(throwable, thread, metadata.sessionId, metadata.timestamp);
        } else {
            coordinator.persistNonFatalEvent(throwable, thread, metadata.sessionId, metadata.timestamp);
        }
    }

    /**
     * Sends the finished reports on the executor: only the given session's when a session id is
     * named, all of them for null.
     */
    public Task upload(String sessionId, Executor executor) {
        return coordinator.sendReports(executor, sessionId);
    }
}

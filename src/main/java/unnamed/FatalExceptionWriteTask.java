/*
 * A callable that records a fatal exception for the current crash-reporting session and then
 * rotates the session. If collection is automatic, it chains a follow-up task on the settings
 * task. With no open session or with automatic collection off, it returns a Task already completed
 * with null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class FatalExceptionWriteTask implements Callable {
   public final CrashReportController controller;
   public final long timestamp;
   public final Throwable exception;
   public final Thread thread;
   public final CrashSettingsController settings;

   public FatalExceptionWriteTask(CrashReportController controller, long timestamp, Throwable exception, Thread thread, CrashSettingsController settings) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.exception = exception;
      this.thread = thread;
      this.settings = settings;
   }

   @Override
   public final Object call() {
      long timestamp = this.timestamp;
      // The event metadata uses whole seconds through integer division. For example, 1234567 ms
      // gives 1234 s. The exception marker below keeps the full millisecond value.
      long timestampSeconds = timestamp / 1000L;
      CrashReportController controller = this.controller;
      String sessionId = controller.getCurrentSessionId();
      if (sessionId == null) {
         Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
         return Tasks.forResult((Object)null);
      } else {
         // The crash marker is created before anything is persisted.
         controller.crashMarker.create();
         SessionReportWriter reportWriter = controller.reportWriter;
         StringBuilder builder = new StringBuilder("Persisting fatal event for session ");
         builder.append(sessionId);
         String message = builder.toString();
         // Level 2 is Log.VERBOSE, so the message is built always but logged only when verbose
         // logging is on.
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
         }

         EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, EmptyMap.INSTANCE);
         reportWriter.persistEvent(this.exception, this.thread, "crash", metadata, true);
         controller.writeAppExceptionMarker(timestamp);
         CrashSettingsController settings = this.settings;
         // The current session is closed and a new one is opened with a fresh id, so later events
         // land in the new session.
         controller.closeSessions(false, settings, false);
         controller.openSession(new SessionIdGenerator().sessionId, false);
         if (!controller.dataCollectionArbiter.isAutomaticDataCollectionEnabled()) {
            return Tasks.forResult((Object)null);
         } else {
            // Takes the settings task currently held in the AtomicReference and, when it succeeds,
            // runs a follow-up on commonWorker that carries this task and the crashed session's
            // id.
            return ((TaskCallback)((AtomicReference)settings.settingsTask).get()).task
               .onSuccessTask(controller.workers.commonWorker, new TaggedHolder(this, sessionId));
         }
      }
   }
}

/*
 * Turns recording events into one result for a waiting PendingResult. Start, status, pause and
 * resume events are ignored. A finalize event clears the controller's activeRecording and resumes
 * the callback according to the finalize code. Codes 0, 2, 4 and 9 deliver the output file. Codes
 * 1, 5, 6, 7, 8 and 10 deliver an IOException. Code 3 delivers the file only if it still exists.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import androidx.core.util.Consumer;

public final class RecordingResultHandler implements Consumer {
   public final CameraViewModel controller;
   public final PendingResult callback;

   public RecordingResultHandler(CameraViewModel controller, PendingResult callback) {
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void accept(Object o) {
      RecordEvent event = (RecordEvent)o;
      File file;
      PendingResult callback;
      if (event instanceof RecordStartEvent) {
         return;
      }
      if (event instanceof RecordStatusEvent) {
         return;
      }
      if (event instanceof RecordPauseEvent) {
         return;
      }
      if (event instanceof RecordResumeEvent) {
         return;
      }
      // Any event type not listed above also returns here without touching the controller.
      if (!(event instanceof RecordFinalizeEvent)) {
         return;
      }
      // Cleared before the options are checked, so the controller drops the recording even when no
      // result follows.
      this.controller.activeRecording = null;
      RecordFinalizeEvent finalizeEvent = (RecordFinalizeEvent)event;
      int code = finalizeEvent.code;
      Throwable cause = finalizeEvent.cause;
      OutputOptions options = finalizeEvent.options;
      // This check is also false when options is null.
      if (!(options instanceof OutputOptions)) {
         Preconditions.fail("Check failed.");
         return;
      }
      callback = this.callback;
      switch (code) {
         // Codes not listed resume nothing.
         default: {
            return;
         }
         // Code 10 fails without deleting the file, unlike codes 1, 6, 7 and 8.
         case 10: {
            callback.resume(new kotlin.Result.Failure(new IOException(Texts.concat(code, "recording failed with error "), cause)));
            return;
         }
         // These codes still leave a usable recording file.
         case 9: 
         case 4: 
         case 2: 
         case 0: {
            callback.resume(options.b.file);
            return;
         }
         case 8: 
         case 7: 
         case 6: 
         case 1: {
            file = options.b.file;
            // The file is deleted before the failure is reported.
            FileUtils.delete(file);
            callback.resume(new kotlin.Result.Failure(new IOException(Texts.concat(code, "recording failed with error "), cause)));
            return;
         }
         case 5: {
            callback.resume(new kotlin.Result.Failure(new IOException("invalid output option", cause)));
            return;
         }
         // Code 3 leaves the switch and is handled after it.
         case 3: 
      }
      file = options.b.file;
      // For code 3 the file is delivered only when it exists; a missing file is reported as
      // "storage full".
      if (!file.exists()) {
         callback.resume(new kotlin.Result.Failure(new IOException("storage full", cause)));
         return;
      }
      callback.resume(file);
   }
}

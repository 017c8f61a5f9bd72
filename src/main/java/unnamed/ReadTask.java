/*
 * Adapts a g22 continuation to ChannelTask: complete and succeed both pass a result to the
 * continuation's h, and getFailure returns a trace Throwable that exists only in development mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ReadTask implements ChannelTask {
   public final g22 continuation;
   public Throwable failure;

   public ReadTask(g22 continuation) {
      this.continuation = continuation;
      // The trace is built only when the io.ktor.development property parses as true; otherwise
      // failure stays null. A continuation hash of 255 gives the label "ReadTask 0xff".
      String property = System.getProperty("io.ktor.development");
      if (property != null && Boolean.parseBoolean(property)) {
         int hashCode = continuation.hashCode();
         RadixCheck.require(16);
         String hex = Integer.toString(hashCode, 16);
         hex.getClass();
         String label = "ReadTask 0x".concat(hex);
         Throwable trace = new Throwable(label);
         TraceUtils.capture(trace);
         this.failure = trace;
      }
   }

   @Override
   public final void complete(Throwable error) {
      Continuation target = this.getContinuation();
      Object result;
      // A non-null error resumes the continuation with a kotlin.Result.Failure; null resumes it with the plain
      // Unit.INSTANCE result.
      if (error != null) {
         result = new kotlin.Result.Failure(error);
      } else {
         TaskSupport.shared.getClass();
         result = Unit.INSTANCE;
      }

      ((g22)target).h(result);
   }

   @Override
   public final void succeed() {
      // succeed always passes Unit, the same result as complete(null).
      Continuation target = this.getContinuation();
      TaskSupport.shared.getClass();
      kotlin.Unit result = Unit.INSTANCE;
      ((g22)target).h(result);
   }

   @Override
   public final Throwable getFailure() {
      return this.failure;
   }

   public final Continuation getContinuation() {
      return this.continuation;
   }
}

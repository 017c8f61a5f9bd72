/*
 * Adapts a cancellable coroutine continuation to TaskHandle, resuming it with Unit on success or
 * with a failure Result on error. When the io.ktor.development system property is true, the
 * constructor records a Throwable naming the task's hash in hex, returned by getCreationTrace;
 * otherwise that trace stays null.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WriteTaskHandle implements TaskHandle {

  public final CancellableContinuation task;

  public Throwable cause;

  public final Continuation getTask() {
    return task;
  }

  public WriteTaskHandle(CancellableContinuation task) {
    super();
    this.task = task;
    boolean development = Boolean.parseBoolean(System.getProperty("io.ktor.development"));
    if (development) {
      int hashCode = this.task.hashCode();
      FlowRunner.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      // Example: a hash of 255 gives "WriteTask 0xff".
      Throwable cs = new Throwable("WriteTask 0x".concat(hex));
      ThrowableUtils.capture(cs);
      this.cause = cs;
    }
  }

  @Override
  public final void resume() {
    Continuation continuation = getTask();
    Unit unit = Unit.INSTANCE;
    ((CancellableContinuation) continuation).resumeWith(unit);
  }

  @Override
  public final void complete(Throwable cause) {
    Continuation continuation = getTask();
    Object result;
    if (cause != null) {
      // Resuming with a Result.Failure makes the suspended caller throw cause.
      result = new kotlin.Result.Failure(cause);
    } else {
      result = Unit.INSTANCE;
    }

    ((CancellableContinuation) continuation).resumeWith(result);
  }

  @Override
  public final Throwable getCreationTrace() {
    return this.cause;
  }

}

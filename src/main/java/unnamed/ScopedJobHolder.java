/*
 * Ties a coroutine job to a composition lifecycle. onRemembered launches block in a scope built
 * from the parent context plus this holder, and onForgotten or onAbandoned cancel that job.
 * Because the holder is also the scope's exception handler, failures in the launched job arrive in
 * handleException, which passes them to a parent handler under the same key or rethrows them.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RememberObserver;

// Simple holder for a scope and an optional job and block to launch the job from

// A value corresponding to a job and its scope
public final class ScopedJobHolder implements RememberObserver, CoroutineExceptionHandler {
  /**
   * job is null before onRemembered and after onForgotten.
   */
  public Job job;

  public final CoroutineScope scope;

  public final Function2 block;

  public final CoroutineContext parentContext;

  public ScopedJobHolder(CoroutineContext parentContext, Function2 block) {
    this.parentContext = parentContext;
    this.block = block;
    // The scope is created once and includes this holder as an element, so uncaught failures in
    // jobs launched from it reach handleException.
    this.scope =
        Coroutines
            .createScope(
                this.parentContext.plus(this)
            );
  }

  @Override
  public void onForgotten() {
    final Job job = this.job;
    if (job != null) {
      job.cancel(
          new LeftCompositionCancellationException(1)
      );
    }

    // Cleared even when no job existed, so onForgotten can be called repeatedly.
    this.job = null;
  }

  @Override
  public void onAbandoned() {
    onForgotten();
  }

  @Override
  public void onRemembered() {
    final Job oldJob = this.job;

    if (oldJob != null) {
      // A job still running is cancelled with a message before the new one is launched; the old
      // job is replaced, not awaited.
      UiHelpers
          .cancelJobWithMessage(
              oldJob,
              "Old job was still running!",
              null
          );
    }

    this.job = CoroutineLauncher.launch(scope, null, null, this.block, 3);
  }

  @Override
  public void handleException(final CoroutineContext context, final Throwable error) {
    // The ExceptionHandlerElement lookup reads the failing job's context, not parentContext.
    final ExceptionHandlerElement element = (ExceptionHandlerElement) context.get(ExceptionHandlerElement.KEY);

    if (element != null) {
      SwitchTask dispatchTask = new SwitchTask(13, element, this);

      Fx.dispatchRandom(error, dispatchTask);
    }

    // Group2.KEY is also this holder's own key, so the lookup finds the parent's handler of the
    // same kind, since parentContext does not contain this holder. With no such handler, the error
    // is rethrown as it is.
    final CoroutineExceptionHandler parentElement = (CoroutineExceptionHandler) this.parentContext.get(Group2.KEY);
    if (parentElement != null) {
      parentElement.handleException(context, error);
    } else {
      throw sneakyThrow(error);
    }
  }

  @Override
  public CoroutineContext.Key getKey() {
    return Group2.KEY;
  }

  /**
   * fold, minusKey, plus and get make the holder behave as a context made of this single element.
   */
  @Override
  public Object fold(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key key) {
    return ContextUtils.minusKey(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return ContextUtils.plus(this, context);
  }

  @Override
  public CoroutineContext.Element get(CoroutineContext.Key key) {
    return ContextUtils.get(this, key);
  }

  // Rethrows any throwable without declaring its checked type
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}

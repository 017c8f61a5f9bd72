package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

// Simple holder for a scope and an optional job and block to launch the job from

// A value corresponding to a job and its scope
public final class ScopedJobHolder implements EventSink, CoroutineElement {
  public Job job;

  public final AppScope scope;

  public final SuspendFunction2 block;

  public final CoroutineContext parentContext;

  public ScopedJobHolder(CoroutineContext parentContext, SuspendFunction2 block) {
    this.parentContext = parentContext;
    this.block = block;
    this.scope =
        Coroutines
            .createScope(
                this.parentContext.plus(this)
            );
  }

  @Override
  public void cancelJob() {
    final Job job = this.job;
    if (job != null) {
      job.cancel(
          new CancelSignal(1)
      );
    }

    // Cleared even when no job existed, so cancelJob can be called repeatedly.
    this.job = null;
  }

  @Override
  public void dispose() {
    cancelJob();
  }

  @Override
  public void launchJob() {
    final Job oldJob = this.job;

    // A still-running previous job is cancelled before a new one replaces it; only one job is
    // held.
    if (oldJob != null) {
      UiHelpers
          .cancelJobWithMessage(
              oldJob,
              "Old job was still running!",
              null
          );
    }

    // The scope includes this element, so failures in the job reach handleException.
    this.job = CoroutineLauncher.launch(scope, null, null, this.block, 3);
  }

  @Override
  public void handleException(final CoroutineContext context, final Throwable error) {
    final ExceptionHandlerElement element = (ExceptionHandlerElement) context.get(ExceptionHandlerElement.KEY);

    if (element != null) {
      SwitchTask dispatchTask = new SwitchTask(13, element, this);

      Fx.dispatchRandom(error, dispatchTask);
    }

    // Errors go to the parent handler under the same key; with none, the error is rethrown
    // unchanged.
    final CoroutineElement parentElement = (CoroutineElement) this.parentContext.get(Group2.KEY);
    if (parentElement != null) {
      parentElement.handleException(context, error);
    } else {
      throw sneakyThrow(error);
    }
  }

  @Override
  public ContextKey getKey() {
    return Group2.KEY;
  }

  @Override
  public Object fold(SuspendFunction2 operation, Object initial) {
    return operation.invoke(initial, this);
  }

  @Override
  public CoroutineContext minusKey(ContextKey key) {
    return ContextUtils.minusKey(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return ContextUtils.plus(this, context);
  }

  @Override
  public ContextValue get(ContextKey key) {
    return ContextUtils.get(this, key);
  }

  // Rethrows any throwable without declaring its checked type
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}

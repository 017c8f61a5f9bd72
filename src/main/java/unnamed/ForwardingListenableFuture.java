package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that forwards every call to a wrapped future. Subclasses may override the
 * non-final methods to decorate calls to the delegate.
 */
public class ForwardingListenableFuture implements ObservableFuture {

  /**
   * Receives every call; final methods cannot be decorated by subclasses.
   */
  public final ObservableFuture delegate;

  public ForwardingListenableFuture(ObservableFuture delegate) {
    this.delegate = delegate;
  }

  /**
   * Not set by the constructors here.
   */
  public ResultObserver listener;

  public ForwardingListenableFuture() {
    // The delegate is created from a request holding this instance, so it is formed while this
    // object is still being constructed.
    delegate = ConverterUtils.executeRequest(new TypedHolder(25, this));
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    delegate.addListener(runnable, executor);
  }

  /**
   * Overridable so subclasses can act on cancellation.
   */
  @Override
  public boolean cancel(boolean b) {
    return delegate.cancel(b);
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long l, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(l, timeUnit);
  }

  /** Returns the future itself if it is already a forwarding future, otherwise wraps it. */
  public static ForwardingListenableFuture wrap(ObservableFuture future) {
    // Avoids wrapping an existing forwarding future again, so wrap of its own result returns the
    // same object.
    return (future instanceof ForwardingListenableFuture)
        ? (ForwardingListenableFuture) future
        : new ForwardingListenableFuture(future);
  }
}

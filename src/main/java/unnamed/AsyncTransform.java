package unnamed;

import java.util.concurrent.ExecutionException;

/** Maps an input to a result that may still be pending. */
public interface AsyncTransform {
  /**
   * Callers must handle InterruptedException and ExecutionException.
   */
  ResultFuture apply(Object input) throws InterruptedException, ExecutionException;
}

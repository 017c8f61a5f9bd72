package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

/** Maps an input to a result that may still be pending. */
public interface AsyncTransform {
  /**
   * Callers must handle InterruptedException and ExecutionException.
   */
  ListenableFuture apply(Object input) throws InterruptedException, ExecutionException;
}

package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A data source that throws if it is opened.
 *
 * <p>Any call to {@link #read} throws an {@link UnsupportedOperationException}.
 */
public final class PlaceholderDataSource implements ReadableDataSource {

  /** Singleton instance */
  public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

  /**
   * Throws an {@link IOException} because this data source cannot be opened.
   */
  @Override
  public final long open(DataRequest dataSpec) {
    throw sneakyThrow(new IOException("PlaceholderDataSource cannot be opened"));
  }

  @Override
  public final void addTransferListener(TransferObserver transferListener) {
    // Do nothing.
  }

  /**
   * Throws an {@link UnsupportedOperationException}.
   */
  @Override
  public final int read(byte[] buffer, int offset, int length) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Uri getUri() {
    // There is no URI because this source can never be opened.
    return null;
  }

  @Override
  public final Map getResponseHeaders() {
    return Collections.EMPTY_MAP;
  }

  @Override
  public final void close() {
    // Do nothing.
  }

  // Throws a checked exception from a method that does not declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

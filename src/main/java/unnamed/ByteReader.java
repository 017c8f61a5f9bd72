package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

/**
 * Reads up to {@code length} bytes into {@code buffer}, starting at index {@code offset}.
 */
public interface ByteReader {
  /**
   * Returns the number of bytes read. The checked exceptions are declared so that data source
   * implementations can throw them directly.
   */
  int read(byte[] buffer, int offset, int length) throws ParserException, DataSourceException,
          CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException;
}

/*
 * Sink that takes bytes from a Buffer2, flushes and closes.
 */
package unnamed;

import java.io.Flushable;

public interface DataSink extends AutoCloseable, Flushable {
    void write2(Buffer2 buffer2, long byteCount);

    @Override // java.lang.AutoCloseable
    void close();
}

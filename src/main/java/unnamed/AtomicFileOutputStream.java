/*
 * Wraps a FileOutputStream opened on the target file and forwards each write and flush to it
 * unchanged. Closing happens only once. The first close flushes, then asks the file descriptor to
 * sync its data to storage, and then closes the underlying stream. A failed sync is logged as a
 * warning and does not throw.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {

  public final FileOutputStream fileStream;
  public boolean closed = false;

  public AtomicFileOutputStream(File targetFile) throws FileNotFoundException {
    this.fileStream = new FileOutputStream(targetFile);
  }

  @Override
  public final void write(int byteValue) throws IOException {
    fileStream.write(byteValue);
  }

  @Override
  public final void write(byte[] data) throws IOException {
    fileStream.write(data);
  }

  @Override
  public final void write(byte[] data, int offset, int length) throws IOException {
    fileStream.write(data, offset, length);
  }

  @Override
  public final void flush() throws IOException {
    fileStream.flush();
  }

  @Override
  public final void close() throws IOException {
    var fileOutputStream = fileStream;

    if (closed) {
      return;
    }
    // The flag is set before flushing, so any later call to close returns at once, even if this
    // call throws part way through.
    closed = true;
    flush();
    try {
      fileOutputStream.getFD().sync();
    } catch (IOException e) {
      MediaStoreHelper.logWarning("AtomicFile", "Failed to sync file descriptor:", e);
    }
    fileOutputStream.close();
  }
}

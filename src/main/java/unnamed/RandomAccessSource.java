/*
 * Shares one RandomAccessFile among section readers created by openSection. Two locks split the
 * work. The ReentrantLock guards closed and pendingReaders. The object monitor serialises every
 * seek, read, length and close on the file, so one reader's seek cannot move another reader's
 * position. close only marks the source closed while sections are counted in pendingReaders, and
 * closes the file at once when none are counted.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessSource implements Closeable {
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;
   /**
    * Number of sections opened. While it is nonzero, close leaves the file open.
    */
   public int pendingReaders;
   public boolean closed;

   public RandomAccessSource(RandomAccessFile file) {
      this.file = file;
   }

   /**
    * Reads up to byteCount bytes from position into array at offset, looping because a single read
    * may return fewer bytes. It returns fewer than byteCount only at end of file, -1 when the file
    * ends before any byte is read, and 0 when byteCount is 0. For example, asking for 10 bytes
    * with 4 left returns 4.
    */
   public final synchronized int readAt(long position, byte[] array, int offset, int byteCount) {
      try {
         this.file.seek(position);
         int bytesRead = 0;

         while (bytesRead < byteCount) {
            int read = this.file.read(array, offset + bytesRead, byteCount - bytesRead);
            if (read == -1) {
               if (bytesRead == 0) {
                  return -1;
               }
               break;
            }

            bytesRead += read;
         }

         return bytesRead;
      } catch (Throwable e) {
         // An IOException from seek or read leaves through sneakyThrow unchecked, so callers see
         // it without a throws clause.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         // A second close does nothing.
         if (this.closed) {
            return;
         }
         // closed is set even while readers remain, so openSection and size throw from this point
         // on.
         this.closed = true;
         // Open sections keep the file alive until they are done.
         if (this.pendingReaders != 0) {
            return;
         }
      } finally {
         lock.unlock();
      }

      try {
         // Taking the monitor waits for any readAt in progress before the file is closed.
         synchronized (this) {
            this.file.close();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final FileSource openSection(long position) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         // Counted under the same lock that close checks, so close cannot miss a section opened at
         // the same moment.
         ++this.pendingReaders;
      } finally {
         lock.unlock();
      }

      return new FileSource(this, position);
   }

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      synchronized (this) {
         return this.file.length();
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}

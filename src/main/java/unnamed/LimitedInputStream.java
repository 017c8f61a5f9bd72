package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   /**
    * Default budget is 1,048,577 bytes, one more than 1024 * 1024.
    */
   public long limit = 1024 * 1024 + 1;
   /**
    * -1 means no mark has been taken yet, and reset refuses to run in that state.
    */
   public long markedLimit = -1;

   public LimitedInputStream(InputStream in) {
      super(in);
   }

   @Override
   public final int available() throws IOException {
      // Reports no more than the remaining budget, so available never promises bytes that read
      // would refuse.
      return (int) Math.min(in.available(), limit);
   }

   @Override
   public final synchronized void mark(int readAheadLimit) {
      in.mark(readAheadLimit);
      markedLimit = limit;
   }

   @Override
   public final int read() throws IOException {
      long lim = limit;
      if (lim == 0) {
         return -1;
      }
      int result = in.read();
      if (result != -1) {
         limit -= 1;
      }
      return result;
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      long lim = limit;
      if (lim == 0) {
         return -1;
      }
      // Shrinks the request to the remaining budget. For example, len 4096 with limit 100 reads at
      // most 100 bytes. The cast fits in an int because the minimum is at most len.
      int maxReadable = (int) Math.min(len, lim);
      int result = in.read(b, off, maxReadable);
      if (result != -1) {
         limit -= result;
      }
      return result;
   }

   @Override
   public final synchronized void reset() throws IOException {
      if (!in.markSupported()) {
         throw new IOException("Mark not supported");
      }
      // Stops reset before it rewinds the stream when no mark was taken.
      if (markedLimit == -1) {
         throw new IOException("Mark not set");
      }
      in.reset();
      limit = markedLimit;
   }

   @Override
   public final long skip(long n) throws IOException {
      long toSkip = Math.min(n, limit);
      long skipped = in.skip(toSkip);
      limit -= skipped;
      return skipped;
   }
}

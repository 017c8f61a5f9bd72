/*
 * Wraps another Sink, forwarding write, flush, close and timeout to it while tracking closed state
 * and bytes written, and reports the end of its life to an owner object. An IOException from
 * write, flush or close passes through handleFailure, which notifies the owner once via
 * MatrixUtils.complete; a normal close also notifies it, with a null error. Checked exceptions
 * leave the Sink methods through sneakyThrow, so they need no throws clause.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingSink implements Sink {
   /**
    * Set by the first close; later closes return at once, and writes are refused.
    */
   public boolean closed;
   public boolean firstWrite;
   public boolean hasFailed;
   /**
    * Grows only after the delegate accepts a write, so a failed write is not counted.
    */
   public long bytesWritten;
   public final Sink delegate;
   public final MatrixUtils owner;

   public ForwardingSink(MatrixUtils owner, Sink delegate) {
      super();
      this.owner = owner;
      this.delegate = delegate;
      this.firstWrite = true;
   }

   public final void closeDelegate() {
      this.delegate.close();
   }

   @Override
   public final void close() {
      try {
         if (this.closed) {
            return;
         }
         // Set before the delegate is closed, so a throwing delegate close still leaves this sink
         // closed and a second close does nothing.
         this.closed = true;
         try {
            // Lets the compiler accept the IOException handler below
            if (false) {
               throw (IOException) null;
            }
            closeDelegate();
            // The result is ignored; this call only makes sure the owner is told about completion
            // once.
            handleFailure(null);
         } catch (IOException e) {
            throw handleFailure(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * hasFailed guards the owner notification: the first call, with an error or null, calls
    * MatrixUtils.complete and returns its result, and any later call just hands back the given
    * error.
    */
   public final IOException handleFailure(IOException error) {
      if (this.hasFailed) {
         return error;
      } else {
         this.hasFailed = true;
         return MatrixUtils.complete(this.owner, true, error, 4);
      }
   }

   public final void flushDelegate() {
      this.delegate.flush();
   }

   @Override
   public final void flush() {
      try {
         try {
            // Lets the compiler accept the IOException handler below
            if (false) {
               throw (IOException) null;
            }
            flushDelegate();
         } catch (IOException e) {
            throw handleFailure(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('(');
      builder.append(this.delegate);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void write(long byteCount, Buffer source) {
      try {
         if (!this.closed) {
            try {
               // Lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException) null;
               }
               if (this.firstWrite) {
                  this.firstWrite = false;
                  // The first write only requires the call's listener to be present
                  ((CallHandle) this.owner.call).listener.getClass();
               }
               this.delegate.write(byteCount, source);
               // Example: writes of 100 and then 50 bytes leave bytesWritten at 150.
               this.bytesWritten += byteCount;
               return;
            } catch (IOException e) {
               throw handleFailure(e);
            }
         }
         Preconditions.throwIllegalState("closed");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

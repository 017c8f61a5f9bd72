/*
 * Holds data that starts as an open FileStore and can be moved on demand into a temporary file;
 * one lock guards all of it. getPrimaryStore streams the source into a new temp file, drops the
 * source and returns that file from then on. getMetadataStore returns the source, or reopens it
 * from the temp file once the source has been dropped. After close, every store accessor throws
 * IllegalStateException; close releases the source and deletes any temp file.
 */
package unnamed;

import java.io.Closeable;

public final class FileBackedSource implements FileSystemSession {
   public final FileSystem fileSystem;
   public final TlsHandshake timeout;
   /**
    * Null until getPrimaryStore has copied the source; after that it holds the copy, which close
    * deletes.
    */
   public FileDescriptor tempFile;
   public final Object lock;
   /**
    * Set to null after a successful copy; later reads reopen the data from tempFile.
    */
   public FileStore source;
   public boolean closed;

   public FileBackedSource(FileStore source, FileSystem fileSystem, TlsHandshake timeout) {
      this.fileSystem = fileSystem;
      this.timeout = timeout;
      this.lock = new Object();
      this.source = source;
   }

   @Override
   public final FileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final FileStore getMetadataStore() {
      FileStore current;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         current = this.source;
         // The source was handed over to the temp file, so a new buffered source is opened over
         // that file and cached for later calls.
         if (current == null) {
            FileDescriptor file = this.tempFile;
            file.getClass();
            return this.source = ComposeUtils3.bufferSource(this.fileSystem.source(file));
         }
      }

      return current;
   }

   @Override
   public final FileDescriptor getSecondaryStore() {
      FileDescriptor file;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         // Null if getPrimaryStore has not run yet.
         file = this.tempFile;
      }

      return file;
   }

   @Override
   public final FileDescriptor getPrimaryStore() {
      FileDescriptor file;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         file = this.tempFile;
         if (file == null) {
            // Copy the source into a new, uniquely named temporary file
            FileSystem fs = this.fileSystem;
            FileDescriptor candidate;
            do {
               // Builds a name from tmp_ and the decimal digits of a random long in the temp
               // directory, and retries until the name is unused.
               candidate = FileSystem.TEMP_DIRECTORY.resolve("tmp_" + Coroutines.toRadixString(10, RandomHolder.DEFAULT.nextLong()));
            } while (fs.exists(candidate));

            // Creating and closing an empty file claims the name before the real write; checked
            // exceptions from close are ignored.
            Closeable created = fs.sink(candidate, true);
            try {
               created.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
            }

            // A second sink, opened with false, writes the copy into the file just created.
            BufferedSinkImpl sink = ComposeUtils3.bufferSink(this.fileSystem.sink(candidate, false));
            Throwable failure;
            copy: {
               try {
                  RawSource input = this.source;
                  input.getClass();
                  // Copies in chunks of up to 8192 bytes until read returns -1, emitting full
                  // buffer segments to the file as it goes.
                  while (input.read(8192L, sink.buffer) != -1L) {
                     sink.emitCompleteSegments();
                  }
               } catch (Throwable e) {
                  try {
                     sink.close();
                  } catch (Throwable suppressed) {
                     ThrowableUtils.addSuppressed(e, suppressed);
                  }

                  failure = e;
                  break copy;
               }

               // On the normal path, closing flushes the remaining buffered bytes, and a close
               // error becomes the failure.
               try {
                  sink.close();
                  failure = null;
               } catch (Throwable e) {
                  failure = e;
               }
            }

            if (failure != null) {
               // Rethrown unchanged, checked exceptions included, before source and tempFile are
               // touched.
               throw sneakyThrow(failure);
            }

            // The source is dropped only after the copy succeeds, so getMetadataStore will reopen
            // the data from the file.
            this.source = null;
            this.tempFile = candidate;
            return candidate;
         }
      }

      return file;
   }

   @Override
   public final TlsHandshake getTimeline() {
      return this.timeout;
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         // Set first, so later accessor calls throw even if closing the source below fails.
         this.closed = true;
         Closeable current = this.source;
         if (current != null) {
            try {
               current.close();
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
            }
         }

         FileDescriptor file = this.tempFile;
         if (file != null) {
            FileSystem fs = this.fileSystem;
            fs.getClass();
            fs.delete(file);
         }
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable pass the compiler; the RuntimeException
      // return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}

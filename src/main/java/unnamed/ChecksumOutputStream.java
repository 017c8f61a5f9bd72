/*
 * File output, buffered in 8192-byte blocks, that feeds every byte written into an MD5 digest and
 * counts it. The digest and the count cover all bytes accepted, whether or not they have been
 * flushed yet.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ChecksumOutputStream extends BufferedOutputStream {
   public final Md5Digest checksum = new Md5Digest();
   public long bytesWritten;

   public ChecksumOutputStream(FileOutputStream stream) {
      super(stream, 8192);
   }

   @Override
   public final synchronized void write(byte[] bytes, int offset, int length) throws IOException {
      bytes.getClass();
      Md5Digest digest = this.checksum;
      // The digest is updated before the buffered write, so if that write throws, the bytes are in
      // the digest but not in bytesWritten.
      digest.update(bytes, offset, length);
      super.write(bytes, offset, length);
      long written = this.bytesWritten;
      long added = (long)length;
      this.bytesWritten = written + added;
   }

   @Override
   public final synchronized void write(int value) throws IOException {
      // The cast keeps the low 8 bits, so 0x1FF is digested as 0xFF.
      this.checksum.updateByte((byte)value);
      super.write(value);
      ++this.bytesWritten;
   }
}

/*
 * Holds element parse state and an 8-byte scratch buffer, and reads unsigned big-endian integers
 * of up to 8 bytes from an extractor input.
 */
package unnamed;

import java.util.ArrayDeque;

public final class VarintReader {
   public final byte[] scratchBuffer;
   public final ArrayDeque tagStack;
   public RequestTracker currentElement;
   public final MultiTypeHolder2 sampleBuffer;
   public long elementEndPosition;
   public int elementCount;
   public int elementDepth;

   public VarintReader() {
      this.scratchBuffer = new byte[8];
      this.tagStack = new ArrayDeque();
      this.sampleBuffer = new MultiTypeHolder2(1);
   }

   /**
    * length must be 0 to 8; e.g. bytes 01 02 give 0x0102 = 258, and the 255 mask stops bytes above
    * 127 from sign-extending.
    */
   public final long readBytesAsLong(ExtractorInput input, int length) {
      int i = 0;
      long result = 0L;
      byte[] buffer = this.scratchBuffer;
      input.readFully(buffer, 0, length);
      while (i < length) {
         result = result << 8;
         result = result | (long) (buffer[i] & 255);
         i++;
      }

      return result;
   }

}

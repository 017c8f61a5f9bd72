/*
 * Accumulates appended byte ranges into a growable array, but only while isFilling is set.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
   public boolean isFilling;
   public byte[] nalData;
   public int bytesFilled;
   public int targetLength;
   public int pendingSize;
   public static final byte[] NAL_START_CODE = new byte[]{0, 0, 1};

   public final void appendData(byte[] data, int offset, int limit) {
      if (isFilling) {
         // Copies data[offset, limit) to position bytesFilled. When it would not fit, the array
         // first grows to twice the needed size. Example: capacity 10, bytesFilled 8 and 5 new
         // bytes need 13, so capacity becomes 26.
         int readLength = limit - offset;
         byte[] buffer = this.nalData;
         int capacity = buffer.length;
         int required = bytesFilled + readLength;
         if (capacity < required) {
            buffer = Arrays.copyOf(buffer, required * 2);
            this.nalData = buffer;
         }

         System.arraycopy(data, offset, buffer, bytesFilled, readLength);
         this.bytesFilled += readLength;
      }
   }
}

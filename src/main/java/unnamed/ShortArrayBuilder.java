/*
 * Growable short array that treats the array it is given as already full and appends past its end.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
   public short[] data;
   public int size;

   public ShortArrayBuilder(short[] bufferWithData) {
      this.data = bufferWithData;
      this.size = bufferWithData.length;
      // The size equals the given length, so the buffer is grown at once to hold at least 10
      // entries. A 3-element array becomes 10 long, with size still 3.
      this.ensureCapacity(10);
   }

   @Override
   public final Object toArray() {
      // Only the first size entries are copied out, so spare capacity never appears in the result.
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      short[] current = this.data;
      if(current.length < requiredCapacity) {
         int doubled = current.length * 2;
         // The new length is the larger of the doubled length and the request. Length 8 with
         // request 10 grows to 16. Length 0 grows straight to the request.
         this.data = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }

   public final void append(short value) {
      ArrayBuilder.ensureCapacityDefault(this);
      this.data[this.size++] = value;
   }
}

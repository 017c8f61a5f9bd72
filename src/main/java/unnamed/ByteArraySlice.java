/*
 * A read-only window of length bytes that starts at offset in a shared byte array. Index 0 of the
 * slice maps to bytes[offset]. byteAt checks bounds, while rawByteAt and copyTo do not.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequence {
   public final int offset;
   public final int length;

   public ByteArraySlice(byte[] buffer, int offset, int length) {
      super(buffer);
      // Checks the window [offset, offset + length) against the buffer length before the fields
      // are stored.
      ByteSequence.checkRange(offset, offset + length, buffer.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // The value is negative when index < 0 or index >= length. For example, with length 4, index
      // 4 gives 4 - 5 = -1 and throws, while index 3 gives 0 | 3 = 3 and passes.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(TextFormat.withIndex(index, "Index < 0: "));
         } else {
            throw new ArrayIndexOutOfBoundsException(TextFormat.withIndexAndLength(index, length, "Index > length: ", ", "));
         }
      } else {
         return this.bytes[this.offset + index];
      }
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final byte rawByteAt(int index) {
      // Has no bounds check, so callers must already keep index within 0 to length - 1.
      return this.bytes[this.offset + index];
   }

   @Override
   public final int size() {
      return this.length;
   }
}

/*
 * Appends the decimal text of a long to a segmented byte buffer without building a String.
 * writeDecimal counts digits with nested comparisons against powers of ten and reserves exactly
 * that many bytes in one writable segment. It then fills the digits from right to left and
 * advances the segment limit and buffer size together.
 */
package unnamed;

public abstract class DecimalWriter {
   // Lowercase hexadecimal digit characters.
   public static final byte[] DIGITS;

   static {
      byte[] digits = new byte[16];

      for(int i = 0; i < 16; ++i) {
         // Codes 0 to 9 add 48 to reach '0' to '9', and codes 10 to 15 add 87, since 87 + 10 = 97
         // = 'a'.
         digits[i] = (byte)((i < 10 ? 48 : 87) + i);
      }

      DIGITS = digits;
   }

   public static final void writeDecimal(StateHolder buffer, long value) {
      // Zero writes a single '0' byte and skips the digit counting.
      if (value == 0L) {
         buffer.writeByte((byte)48);
      } else {
         int negative = 0;
         int length;
         if (value < 0L) {
            value = -value;
            // Long.MIN_VALUE stays negative after negation.
            if (value < 0L) {
               // Its magnitude does not fit in a long, so the fixed 20-character text is written
               // as is.
               BufferWrites.writeUtf8(buffer, "-9223372036854775808", 0, 20);
               return;
            }

            negative = 1;
         }

         // For example, 12345 fails < 10000, then passes < 1000000 and < 100000, giving length 5.
         if (value < 100000000L) {
            if (value < 10000L) {
               if (value < 100L) {
                  if (value < 10L) {
                     length = 1;
                  } else {
                     length = 2;
                  }
               } else if (value < 1000L) {
                  length = 3;
               } else {
                  length = 4;
               }
            } else if (value < 1000000L) {
               if (value < 100000L) {
                  length = 5;
               } else {
                  length = 6;
               }
            } else if (value < 10000000L) {
               length = 7;
            } else {
               length = 8;
            }
         } else if (value < 1000000000000L) {
            if (value < 10000000000L) {
               if (value < 1000000000L) {
                  length = 9;
               } else {
                  length = 10;
               }
            } else if (value < 100000000000L) {
               length = 11;
            } else {
               length = 12;
            }
         } else if (value < 1000000000000000L) {
            if (value < 10000000000000L) {
               length = 13;
            } else if (value < 100000000000000L) {
               length = 14;
            } else {
               length = 15;
            }
         } else if (value < 100000000000000000L) {
            if (value < 10000000000000000L) {
               length = 16;
            } else {
               length = 17;
            }
         } else if (value < 1000000000000000000L) {
            length = 18;
         } else {
            length = 19;
         }

         // One extra byte is reserved for the minus sign.
         if (negative != 0) {
            length++;
         }

         // Digits go at limit + pos, beyond the current limit, and only become part of the buffer
         // when limit is raised below.
         BufferSegment segment = buffer.writableSegment(length);
         byte[] data = segment.data;
         // The loop stops at index negative, which leaves index 0 free for '-'; -42 gives length
         // 3, writes '2' at 2 and '4' at 1, then '-' at 0.
         int pos = length - 1;
         if (negative <= pos) {
            while(true) {
               byte digit = (byte)(int)(value % 10L);
               data[segment.limit + pos] = DIGITS[digit];
               value /= 10L;
               if (pos == negative) {
                  break;
               }

               --pos;
            }
         }

         if (negative != 0) {
            data[segment.limit] = (byte)45;
         }

         // Limit and size move by the same amount so the buffer total keeps matching its segments.
         segment.limit += length;
         buffer.size += (long)length;
      }
   }
}

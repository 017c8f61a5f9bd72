/*
 * A growable bit set made of 64-bit words linked through next. Insert and remove shift later bits
 * across word boundaries. The same class can instead hold two packed floats with an orientation in
 * next, which findOffset uses for offset math. An offset of 64 or more recurses into the next word
 * with 64 subtracted. getBit, setBit, insertBit and removeBit create that word on demand; clearBit
 * and countBitsBelow do not.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

// kind 0 chains further 64-bit words through next; kind 1 keeps an orientation (or null) in next
public final class ChainedBitSet {
   /**
    * Positions 0 to 63 of this word. In orientation mode it holds two floats, one in each 32-bit
    * half.
    */
   public long bits = 0L;
   public Object next;
   public int kind;

   public ChainedBitSet() {
      this.kind = 0;
   }

   public ChainedBitSet(Orientation orientation, int mask) {
      // When bit 0 of mask is set, the orientation becomes null, which sends findOffset down its
      // two-axis path.
      this(0L, (mask & 1) != 0 ? null : orientation);
      this.kind = 1;
   }

   public ChainedBitSet(long startBits, Orientation orientation) {
      this.kind = 1;
      this.next = orientation;
      this.bits = startBits;
   }

   /**
    * Adds the velocity into the stored offset, then moves the result back toward zero by
    * minVelocity. With no orientation the whole vector is shortened along its own direction;
    * otherwise only the main axis shrinks and the cross axis is kept. When the length is zero or
    * below minVelocity, it returns the unspecified value.
    */
   public static long findOffset(ChainedBitSet _this, long flingVelocity, float minVelocity) {
      long total = SelectorOffset.sum(_this.bits, flingVelocity);
      _this.bits = total;
      float distance;
      distance = (Orientation) _this.next == null ? SelectorOffset.magnitude(total) : Math.abs(_this.halfToFloat(total));
      if (distance > 0.0F && distance >= minVelocity) {
         Orientation orientation = (Orientation) _this.next;
         long current = _this.bits;
         if (orientation == null) {
            long scaled = SelectorOffset.scale(minVelocity, SelectorOffset.divide(SelectorOffset.magnitude(current), current));
            return SelectorOffset.difference(_this.bits, scaled);
         } else {
            // Moves the main axis toward zero by minVelocity. For example, main 10 with
            // minVelocity 4 gives 6, and main -10 gives -6.
            float mainAxis = _this.halfToFloat(current) - Math.signum(_this.halfToFloat(_this.bits)) * minVelocity;
            long latest = _this.bits;
            Orientation currentOrientation = (Orientation) _this.next;
            Orientation horizontal = Orientation.Horizontal;
            // The cross axis is the half that halfToFloat does not read: the low 32 bits for
            // horizontal, the high 32 bits otherwise.
            float crossAxis = Float.intBitsToFloat((int) (currentOrientation == horizontal ? latest & 4294967295L : latest >> 32));
            if ((Orientation) _this.next == horizontal) {
               // Repacks with the main axis back in the high half for horizontal, in the low half
               // otherwise.
               return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 4294967295L;
            } else {
               long crossBits = Float.floatToRawIntBits(crossAxis);
               return Float.floatToRawIntBits(mainAxis) & 4294967295L | crossBits << 32;
            }
         }
      } else {
         // unspecified offset: NaN in both halves
         return 9205357640488583168L;
      }
   }

   public void clearBit(int offset) {
      if (offset >= 64) {
         ChainedBitSet nextSet = (ChainedBitSet) this.next;
         if (nextSet != null) {
            nextSet.clearBit(offset - 64);
         }

      } else {
         this.bits &= ~(1L << offset);
      }
   }

   /**
    * Counts set bits below offset across the chain. For example, bits 0b1011 with offset 2 are
    * masked with 0b11, giving 2. An offset of 64 or more adds this word's full count to the count
    * from the next word. Past the end of the chain the missing words count as empty.
    */
   public int countBitsBelow(int offset) {
      ChainedBitSet nextSet = (ChainedBitSet) this.next;
      if (nextSet == null) {
         return offset >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & (1L << offset) - 1L);
      } else if (offset < 64) {
         return Long.bitCount(this.bits & (1L << offset) - 1L);
      } else {
         int nextCount = nextSet.countBitsBelow(offset - 64);
         return Long.bitCount(this.bits) + nextCount;
      }
   }

   public void ensureNext() {
      if (this.next == null) {
         this.next = new ChainedBitSet();
      }
   }

   public boolean getBit(int offset) {
      if (offset >= 64) {
         this.ensureNext();
         return ((ChainedBitSet) this.next).getBit(offset - 64);
      } else {
         boolean isSet;
         if ((1L << offset & this.bits) != 0L) {
            isSet = true;
         } else {
            isSet = false;
         }

         return isSet;
      }
   }

   public float halfToFloat(long offset) {
      // Reads the main-axis float: the high half when next is Horizontal, the low half otherwise.
      return Float.intBitsToFloat((Orientation) this.next == Orientation.Horizontal ? (int) (offset >> 32) : (int) (offset & 4294967295L));
   }

   /**
    * Moves bits at offset and above up by one, keeps the lower bits, then writes value. The old
    * bit 63 carries into position 0 of the next word. For example, bits 0b101 with true inserted
    * at 1 give 0b1011.
    */
   public void insertBit(int offset, boolean value) {
      if (offset >= 64) {
         this.ensureNext();
         ((ChainedBitSet) this.next).insertBit(offset - 64, value);
      } else {
         long current = this.bits;
         boolean carry;
         if ((current & -9223372036854775808L) != 0L) {
            carry = true;
         } else {
            carry = false;
         }

         long lowMask = (1L << offset) - 1L;
         this.bits = (current & ~lowMask) << 1 | current & lowMask;
         if (value) {
            this.setBit(offset);
         } else {
            this.clearBit(offset);
         }

         // A false carry is still pushed when a next word exists, because that word's bits must
         // also move up by one.
         if (carry || this.next != null) {
            this.ensureNext();
            ((ChainedBitSet) this.next).insertBit(0, carry);
         }

      }
   }

   /**
    * Drops the bit at offset, shifts the higher bits down by one and pulls bit 0 of the next word
    * into bit 63. Returns whether the dropped bit was set.
    */
   public boolean removeBit(int offset) {
      if (offset >= 64) {
         this.ensureNext();
         return ((ChainedBitSet) this.next).removeBit(offset - 64);
      } else {
         long bitMask = 1L << offset;
         boolean wasSet;
         if ((this.bits & bitMask) != 0L) {
            wasSet = true;
         } else {
            wasSet = false;
         }

         long cleared = this.bits & ~bitMask;
         this.bits = cleared;
         bitMask -= 1L;
         // The bit is cleared first, so the rotation never wraps a set bit into position 63. For
         // example, 0b1101 with bit 2 removed gives 0b101.
         this.bits = cleared & bitMask | Long.rotateRight(~bitMask & cleared, 1);
         ChainedBitSet nextSet = (ChainedBitSet) this.next;
         if (nextSet != null) {
            if (nextSet.getBit(0)) {
               this.setBit(63);
            }

            ((ChainedBitSet) this.next).removeBit(0);
         }

         return wasSet;
      }
   }

   public void clearAll() {
      this.bits = 0L;
      ChainedBitSet nextSet = (ChainedBitSet) this.next;
      if (nextSet != null) {
         nextSet.clearAll();
      }

   }

   public void setBit(int offset) {
      if (offset >= 64) {
         this.ensureNext();
         ((ChainedBitSet) this.next).setBit(offset - 64);
      } else {
         this.bits |= 1L << offset;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 0:
         // Prints higher words first, separated by xx, so the output reads from the most
         // significant word down.
         return (ChainedBitSet) this.next == null ? Long.toBinaryString(this.bits) : ((ChainedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
      default:
         return super.toString();
      }
   }
}

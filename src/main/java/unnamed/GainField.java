/*
 * Immutable value unpacked from one packed int by decode, holding a name code, an originator code
 * and a signed gain, with equality and hashing over all three.
 */
package unnamed;

public final class GainField {

   public final int name;
   public final int originator;
   public final float gain;

   public GainField(float gain, int name, int originator) {
      this.name = name;
      this.originator = originator;
      this.gain = gain;
   }

   // Bits 13-15 hold the name, 10-12 the originator, 9 the sign and 0-8 the gain in tenths.
   public static GainField decode(int bits) {
      boolean negative = false;
      int name = bits >> 13 & 7;
      if(name == 0) {
         // A zero name code means the int holds no field; callers of decode must expect null.
         return null;
      } else {
         if((bits & 512) != 0) {
            negative = true;
         }

         // Worked example: 17945 is name 2, originator 1, sign set and magnitude 25, giving gain
         // -2.5; the magnitude caps at 511, so gains span -51.1 to 51.1.
         float gainValue = (float)((bits & 511) * (negative?-1:1)) / 10.0F;

         return new GainField(gainValue, name, bits >> 10 & 7);
      }
   }

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof GainField)) {
         return false;
      } else {
         GainField field = (GainField)other;
         return this.name == field.name && this.originator == field.originator && Float.compare(this.gain, field.gain) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.gain) + (this.name * 31 + this.originator) * 31;
   }

   @Override
   public String toString() {
      return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + '}';
   }
}

/*
 * Wraps a long stream-use-case value; equality and hashing depend only on that value.
 */
package unnamed;

public final class StreamUseCase {
   public final long value;

   /** The camera's default stream use case (SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT, 0). */
   public static final StreamUseCase DEFAULT = new StreamUseCase(0L);

   /**
    * Compares two raw values without boxing them.
    */
   public static final boolean isEqual(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof StreamUseCase) {
         return this.value == ((StreamUseCase)other).value;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XORs the high 32 bits into the low 32 bits, like Long.hashCode: 0 gives 0, and 1L << 32
      // gives 1.
      return (int)(this.value ^ this.value >>> 32);
   }

   @Override
   public String toString() {
      return "StreamUseCase(value=" + this.value + ")";
   }

   public StreamUseCase(long value) {
      this.value = value;
   }

}

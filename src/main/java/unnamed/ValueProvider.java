/*
 * provide returns the value given at construction, ignoring both kind and the CallRegistry
 * argument.
 */
package unnamed;

public final class ValueProvider implements ValueSource {
   public final int kind;
   public final Object value;

   public ValueProvider(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object provide(CallRegistry provider) {
      int kind = this.kind;
      Object result = this.value;
      return result;
   }
}

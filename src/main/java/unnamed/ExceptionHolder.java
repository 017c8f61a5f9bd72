/*
 * Wraps a failure together with a handled flag kept as a volatile int, whose field offset is
 * looked up once through Unsafe for direct access to that flag.
 */
package unnamed;

public class ExceptionHolder {
   public static final long HANDLED_FIELD_OFFSET;
   public final Throwable failure;
   private volatile int _handled$volatile;

   static {
      try {
         // Any reflection failure is rethrown unwrapped from the static initializer, so the class
         // cannot initialise.
         HANDLED_FIELD_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ExceptionHolder.class.getDeclaredField("_handled$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ExceptionHolder(Throwable failure, boolean handled) {
      this.failure = failure;
      this._handled$volatile = handled ? 1 : 0;
   }

   public final String toString() {
      return this.getClass().getSimpleName() + '[' + this.failure + ']';
   }

   // Rethrows any throwable without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape without being declared at the call
      // site.
      throw (T) thrown;
   }
}

/*
 * Holds a Method, a receiver and one argument, so the call can run later through invoke().
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker {
   public final Method method;
   public final Object target;
   public final Object argument;

   public ReflectiveInvoker(Method method, Object target, Object argument) {
      this.method = method;
      this.target = target;
      this.argument = argument;
   }

   public final void invoke() {
      try {
         // The one-element array makes an array argument pass as a single value instead of being
         // spread. Reflection failures, InvocationTargetException included, are rethrown
         // unwrapped.
         Object[] args = {this.argument};
         this.method.invoke(this.target, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

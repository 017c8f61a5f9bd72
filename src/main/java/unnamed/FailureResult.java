/*
 * Holds the Throwable of a failed operation as a plain immutable carrier.
 */
package unnamed;

public final class FailureResult {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      this.cause = cause;
   }
}

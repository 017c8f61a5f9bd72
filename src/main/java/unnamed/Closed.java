/*
 * Failure marker that wraps an optional cause and is compared by value on that cause.
 */
package unnamed;

public final class Closed extends FailureMarker {
   public final Throwable cause;

   public Closed(Throwable cause) {
      this.cause = cause;
   }

   public boolean equals(Object other) {
      // Only another Closed can be equal, and then only when the causes match.
      if (other instanceof Closed) {
         Throwable otherCause = ((Closed)other).cause;
         if (Objects3.equal(this.cause, otherCause)) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      Throwable cause = this.cause;
      int hash;
      // A null cause hashes to 0, and toString prints it as "Closed(null)".
      if (cause != null) {
         hash = cause.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      return "Closed(" + this.cause + ')';
   }
}

/*
 * Result variant that carries one payload. getData returns the payload, and equality, hashing and
 * the text form depend on the payload alone; a null payload hashes to 0.
 */
package unnamed;

public final class Success extends ErrorInfo2 {
   public final Object data;

   public Success(Object data) {
      this.data = data;
   }

   @Override
   public final Object getData() {
      return this.data;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Success)) {
         return false;
      } else {
         Success other = (Success)o;
         return Objects3.areEqual(this.data, other.data);
      }
   }

   @Override
   public final int hashCode() {
      Object data = this.data;
      int hash;
      if (data == null) {
         hash = 0;
      } else {
         hash = data.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // The text form has the shape Success(data=<payload>).
      return LayoutUtils.buildStringWithObject(this.data, "Success(data=", ")");
   }
}

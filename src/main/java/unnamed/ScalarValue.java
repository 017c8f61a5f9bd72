/*
 * Mutable serializable float holder whose string form is the float's plain text.
 */
package unnamed;

import java.io.Serializable;

public final class ScalarValue implements Serializable {
   public float value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}

/*
 * Marker type whose only behavior is a toString that returns the text Failed.
 */
package unnamed;

public class FailureMarker {
   @Override
   public String toString() {
      return "Failed";
   }
}

/*
 * A callback that receives a ready value together with its CallbackContext.
 */
package unnamed;

public interface ResultCallback11 {
   void onValueReady(Object value, CallbackContext context);
}

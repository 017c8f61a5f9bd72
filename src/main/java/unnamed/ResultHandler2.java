/*
 * Callback pair that takes either a failure exception or a result value; each method returns a
 * boolean.
 */
package unnamed;

public interface ResultHandler2 {
   boolean onFailure(Exception exception);

   boolean onResult(ResultValue result);
}

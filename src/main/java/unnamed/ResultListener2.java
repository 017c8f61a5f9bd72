/*
 * Callback that receives a result together with the Dao identifying its request.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(Dao requestID, ResultData result);
}

/*
 * Callback that receives a single string result through onResult.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(String str);
}

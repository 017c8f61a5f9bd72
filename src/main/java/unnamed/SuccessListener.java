/*
 * A no-argument callback run to signal success.
 */
package unnamed;

public interface SuccessListener {
    void onSuccess();
}

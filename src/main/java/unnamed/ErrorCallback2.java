/*
 * Marker20 subtype that receives failures as a Throwable through onError.
 */
package unnamed;

public interface ErrorCallback2 extends Marker20 {
    void onError(Throwable t);
}

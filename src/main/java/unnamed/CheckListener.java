/*
 * Callback with one method that receives a HostActivity event.
 */
package unnamed;

public interface CheckListener {
    void onEvent(HostActivity event);
}

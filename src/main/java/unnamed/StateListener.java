/*
 * Callback taking a network id and whether that network is connected.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(int networkId, boolean isConnected);
}

/*
 * Listener for six session lifecycle events, each passed the SessionState it concerns.
 */
package unnamed;

public interface SessionStateListener extends StateListenerBase {
    void onOpened(SessionState sessionState);

    void onClosed(SessionState sessionState);

    void onConfigured(SessionState sessionState);

    void onFailed(SessionState sessionState);

    void onReady(SessionState sessionState);

    void onIdle(SessionState sessionState);
}

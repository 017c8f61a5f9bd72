/*
 * Mutable pair of a session and its config, both starting null.
 */
package unnamed;

public final class SessionHolder {

    public Session session;

    public SessionConfig config;
}

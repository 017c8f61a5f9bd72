/*
 * Read-only view of a connection's connected, enabled and muted flags, plus its transport, session
 * and policy.
 */
package unnamed;

public interface ConnectionState3 {
   boolean isConnected();

   boolean isEnabled();

   TraceEvent getTransport();

   boolean isMuted();

   SessionHandle getSession();

   CallPolicy getPolicy();
}

/*
 * Implements Listener but declares no members, so every call falls through to Listener's own
 * defaults.
 */
package unnamed;

public final class NoopListener implements Listener {}

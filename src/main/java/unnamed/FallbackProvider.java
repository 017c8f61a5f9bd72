/*
 * Stateless InviteOptionsState implementation shared as the single INSTANCE.
 */
package unnamed;

public final class FallbackProvider implements InviteOptionsState {

    public static final FallbackProvider INSTANCE = new FallbackProvider();
}

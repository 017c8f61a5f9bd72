/*
 * An Identified that also exposes a Role through getSession.
 */
package unnamed;

public interface SessionProvider extends Identified {
    Role getSession();
}

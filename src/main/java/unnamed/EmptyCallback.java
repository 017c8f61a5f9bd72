/*
 * Stateless implementation of UseCase, reached through the INSTANCE singleton.
 */
package unnamed;

public final class EmptyCallback implements UseCase {
   public static final EmptyCallback INSTANCE = new EmptyCallback();
}

/*
 * Shared Provider instance that adds no members of its own.
 */
package unnamed;

public final class NoOpProvider implements Provider {

    public static final NoOpProvider INSTANCE = new NoOpProvider();

}

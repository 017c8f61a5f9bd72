/*
 * Provides one shared instance of a BaseComponent subclass that adds no members.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseComponent {
  public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}

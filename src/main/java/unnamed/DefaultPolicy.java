/*
 * A stateless Policy with one shared instance and no members of its own.
 */
package unnamed;

public final class DefaultPolicy implements Policy {
   public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}

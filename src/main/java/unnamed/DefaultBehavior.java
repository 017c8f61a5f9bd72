/*
 * A final subclass of BaseBehavior that adds no members of its own.
 */
package unnamed;

public final class DefaultBehavior extends BaseBehavior {
}

/*
 * Adds no members to BaseComponent; it is only a distinct final subtype.
 */
package unnamed;

public final class PlaceholderComponent extends BaseComponent {
}

/*
 * Declares an empty PlaceholderKind subtype that adds no members of its own.
 */
package unnamed;

public final class Placeholder2 extends PlaceholderKind {
}

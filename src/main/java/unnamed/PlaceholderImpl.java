/*
 * A final subclass of DefaultsHolder that adds no members of its own.
 */
package unnamed;

public final class PlaceholderImpl extends DefaultsHolder {
}

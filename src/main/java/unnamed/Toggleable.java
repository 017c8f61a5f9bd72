/*
 * Extends TextLayoutProvider with one query, isEnabled, that reports whether the implementer is
 * enabled.
 */
package unnamed;

public interface Toggleable extends TextLayoutProvider {
    boolean isEnabled();
}

/*
 * Declares a subtype of Density that adds no members of its own.
 */
package unnamed;

public interface OffsetModifierMarker extends Density {
}

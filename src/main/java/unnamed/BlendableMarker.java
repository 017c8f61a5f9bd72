/*
 * Marker interface that adds no members of its own to Blendable.
 */
package unnamed;

public interface BlendableMarker extends Blendable {}

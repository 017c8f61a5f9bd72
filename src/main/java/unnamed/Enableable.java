/*
 * Marker type that can also report through isEnabled whether it is enabled.
 */
package unnamed;

public interface Enableable extends PlaceholderMarker {
    boolean isEnabled();
}

/*
 * Empty interface declaring no members, used as a shared marker type.
 */
package unnamed;

public interface SealedMarker {}

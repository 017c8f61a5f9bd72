/*
 * Member-less interface; implementing it adds only a shared type.
 */
package unnamed;

public interface SealedMarker2 {}

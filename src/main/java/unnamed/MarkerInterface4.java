/*
 * Declares an interface with no members, so implementing it adds only a type.
 */
package unnamed;

public interface MarkerInterface4 {}

/*
 * Declares a marker interface with no members, which types may implement.
 */
package unnamed;

public interface EmptyMarker5 {}

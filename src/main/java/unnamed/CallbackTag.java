/*
 * Marker interface that adds no members to Keyed.
 */
package unnamed;

public interface CallbackTag extends Keyed {}

/*
 * Narrows Flow to a named type without adding any members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface KeyedMarker extends Flow {}

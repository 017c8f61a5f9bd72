/*
 * Joins ValueHolder and MutableSharedFlow into one type, adding no members.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface CombinedApi extends ValueHolder, MutableSharedFlow {

}

/*
 * Abstract coroutine scope with no members; subclasses must supply the coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseSource implements CoroutineScope {
}

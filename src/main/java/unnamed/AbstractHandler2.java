/*
 * Abstract base for handlers that act as a Kotlin CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractHandler2 implements CoroutineScope {
}

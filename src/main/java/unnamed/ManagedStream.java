/*
 * Combines closing, input and output endpoints and a coroutine scope into one interface.
 */
package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineScope;

public interface ManagedStream extends Closeable, Action3, InputEndpoint, OutputEndpoint, CoroutineScope {
}

/*
 * Callback that suspends, through the given continuation, to produce a result for a GraphicsLayer.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.coroutines.Continuation;

public interface AsyncProvider {
    Object fetch(GraphicsLayer request, Continuation continuation);
}

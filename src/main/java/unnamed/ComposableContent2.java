/*
 * A single-method callback that renders composable content from a lambda, a composer and the
 * changed bits.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public interface ComposableContent2 {
    void render(ComposableLambda modifier, Composer composer, int changed);
}

/*
 * Contract for rendering content together with a composable lambda, plus replacing that content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public interface ComposeHost2 {
    void render(Object content, ComposableLambda modifier, Composer c, int f);
    void update(Object content);
}

/*
 * Modifier node whose onEvent passes its argument to the delegate function, while onStart does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class DelegatingObserver2 extends Modifier.Node implements ViewCallback {
    public Function1 delegate;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(b67 drawScope) {
        this.delegate.apply(drawScope);
    }
}

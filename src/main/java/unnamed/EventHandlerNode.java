/*
 * Modifier node that hands each event to handler and then consumes it; handler must be set before
 * the first event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class EventHandlerNode extends Modifier.Node implements ViewCallback {
    public Function1 handler;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(Event event) {
        this.handler.invoke(event);
        event.consume();
    }
}

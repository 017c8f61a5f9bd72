package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventHandlerNode extends LayoutNodeBase implements ViewCallback {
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

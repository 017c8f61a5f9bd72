package unnamed;

public final class EventHandlerNode extends LayoutNodeBase implements ViewCallback {
    public SuspendAction6 handler;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(Event event) {
        this.handler.invoke(event);
        event.consume();
    }
}

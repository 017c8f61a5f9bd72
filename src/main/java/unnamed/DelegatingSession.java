package unnamed;

/**
 * Session whose events and release are forwarded to one holder built from the registry.
 */
public class DelegatingSession extends BaseSession implements SessionCallbacks {
    public final MultiTypeHolder delegate;

    public DelegatingSession(SessionConfig binding, HolderSource registry) {
        super(binding);
        // Fails with a NullPointerException on a null registry before the holder is built.
        registry.getClass();
        MultiTypeHolder holder = new MultiTypeHolder(registry);
        delegate = holder;
    }

    @Override
    public void release() {
        delegate.clearAll();
    }

    @Override
    public final void onEvent(String s, EventSource flow, EventSink collector) {
        flow.getClass();
        delegate.request(s, flow, collector);
    }
}

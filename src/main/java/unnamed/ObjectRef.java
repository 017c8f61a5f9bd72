package unnamed;

import com.google.firebase.perf.metrics.Trace;

/**
 * A reference to one object; the kind tells what the object is. Kind 21 holds a performance trace
 * (or null while collection is off) and serves as its lifecycle handle: start and stop run the
 * trace, events become its attributes.
 */
public final class ObjectRef implements ServiceLifecycle {
    public final int kind;
    public Object element;

    public ObjectRef(int kind, Object element) {
        this.kind = kind;
        this.element = element;
    }

    private Trace trace() {
        if (this.kind != 21) {
            throw new IllegalStateException("ObjectRef kind " + this.kind + " holds no trace");
        }
        return (Trace) this.element;
    }

    @Override
    public void start() {
        Trace trace = trace();
        if (trace != null) {
            trace.start();
        }
    }

    /** A trace hands over what it recorded when it stops, so flushing only checks the kind. */
    @Override
    public void flush() {
        trace();
    }

    @Override
    public void stop() {
        Trace trace = trace();
        if (trace != null) {
            trace.stop();
        }
    }

    @Override
    public void onEvent(String category, String event) {
        Trace trace = trace();
        if (trace != null) {
            trace.putAttribute(category, event);
        }
    }
}

package unnamed;

/**
 * Immutable pair of a payload and its priority.
 */
public class ScopedValue {
    public final PainterCallback payload;

    public final int priority;

    public ScopedValue(PainterCallback payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

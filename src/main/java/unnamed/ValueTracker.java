package unnamed;

/**
 * What an inline value watcher remembers across compositions: the last value it acted on, and
 * whether the first composition has handled it yet. The composable reads and sets both fields.
 */
public final class ValueTracker {
    public Object value;
    public boolean initialized;

    public ValueTracker(Object value) {
        this.value = value;
    }
}

package unnamed;

/**
 * State of a date tile: the base value holds the tile's text, or null for the empty state.
 */
public abstract class CountdownState {
    public final Object value;

    public CountdownState(Object value) {
        this.value = value;
    }
}

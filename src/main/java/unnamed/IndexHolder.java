package unnamed;

/**
 * Immutable holder for one int index, fixed at construction.
 * Holds an int index with a null base value.
 */
public final class IndexHolder extends CountdownState {
    public final int index;

    public IndexHolder(int i) {
        super(null);
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}

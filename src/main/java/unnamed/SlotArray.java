package unnamed;

/**
 * Parallel value and entry arrays of equal fixed capacity, filled up to size.
 */
public final class SlotArray {
    public final CoroutineJob owner;
    public final Object[] values;
    public final SlotEntry[] entries;
    public int size;

    public SlotArray(int capacity, CoroutineJob owner) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.entries = new SlotEntry[capacity];
    }
}

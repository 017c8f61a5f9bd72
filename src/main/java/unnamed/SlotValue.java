/*
 * Pairs a fixed slot number with a value that subclasses supply through resolve.
 */
package unnamed;

public abstract class SlotValue {
    public final int slot;

    public SlotValue(int slot) {
        this.slot = slot;
    }

    public abstract Object resolve();
}

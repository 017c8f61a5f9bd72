/*
 * Position counter with a fixed capacity and an isOpen flag, where isOpen takes the needRecycle
 * argument. Only position can change after construction.
 */
package unnamed;

public final class PositionState {
    public final int capacity;
    public final boolean isOpen;
    public int position;

    public PositionState(int capacity, int initialPosition, boolean needRecycle) {
        this.capacity = capacity;
        this.isOpen = needRecycle;
        this.position = initialPosition;
    }
}

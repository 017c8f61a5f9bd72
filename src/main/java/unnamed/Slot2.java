/*
 * Wraps a SlotContent; FAST and SLOW are shared SlotMode constants built from 1 and 0.
 */
package unnamed;

public final class Slot2 {
    public final SlotContent content;
    public static final SlotMode FAST = new SlotMode(1);
    public static final SlotMode SLOW = new SlotMode(0);

    public Slot2(ValueSource2 valueSource2, SlotContent slotContent) {
        this.content = slotContent;
    }
}

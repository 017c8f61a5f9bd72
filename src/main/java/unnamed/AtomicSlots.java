/*
 * Index-addressed slot storage backed by an AtomicReferenceArray that grows when a write lands
 * past its end. A read past the end returns null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlots {

    private volatile AtomicReferenceArray<Object> slots;

    public AtomicSlots(int i) {
        this.slots = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.slots.length();
    }

    public final Object getOrNull(int i) {
        AtomicReferenceArray<Object> slots = this.slots;
        if (i < slots.length()) {
            return slots.get(i);
        }
        return null;
    }

    public final void put(int i, Value value) {
        AtomicReferenceArray<Object> slots = this.slots;
        int length = slots.length();
        if (i < length) {
            slots.set(i, value);
            return;
        }
        // The new size is the larger of i + 1 and double the length. Length 4 with i 5 gives 8,
        // with i 10 gives 11, and length 0 always gives i + 1.
        int requested = i + 1;
        int doubled = length * 2;
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(requested < doubled ? doubled : requested);
        for (int index = 0; index < length; index++) {
            grown.set(index, slots.get(index));
        }
        grown.set(i, value);
        this.slots = grown;
    }
}

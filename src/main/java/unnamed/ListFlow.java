package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing object set, read in place by its callers. metadata packs one control byte per
 * slot, eight per long: 0..127 is a used slot holding its 7-bit tag, 0x80 empty, 0xFE deleted, 0xFF
 * the end marker at index capacity. Callers walk the words 0..length-2 (the last of them holds 7
 * slots) and read elements[word * 8 + byte] for every byte below 0x80, as SwissIntSet's does.
 */
public final class ListFlow {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int END = 0xFF;

    public Object[] elements;
    public long[] metadata;
    public int size;
    /** The Set view its callers make over this set, kept so it is made once. */
    public SetBase setView;
    /** Slot count, 2^n - 1, and the probe mask. */
    private int capacity;
    /** Empty slots that may still be filled before the table grows. */
    private int growthLeft;

    public ListFlow() {
        this(6);
    }

    public ListFlow(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        int slots = 0;
        if (initialCapacity > 0) {
            slots = 7;
            while (maxSize(slots) < initialCapacity) {
                slots = slots * 2 + 1;
            }
        }
        allocate(slots);
    }

    /** At most 7/8 of the slots hold elements (6 of 7 in the smallest table). */
    private static int maxSize(int slots) {
        return slots == 7 ? 6 : slots - slots / 8;
    }

    private void allocate(int slots) {
        capacity = slots;
        int length = (slots + 15 & ~7) >> 3;
        metadata = new long[length];
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(slots, END);
        elements = new Object[slots];
        growthLeft = maxSize(slots) - size;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = metadata[word] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** h1 (hash >>> 7) picks where probing starts; h2 (hash & 0x7F) is the tag kept in the control byte. */
    private static int hash(Object element) {
        int hash = Objects.hashCode(element) * -862048943;
        return hash ^ hash << 16;
    }

    /** Slot of the element, or -1. An empty byte ends the probe; deleted bytes and the end marker don't. */
    private int findIndex(Object element) {
        if (size == 0) {
            return -1;
        }
        int hash = hash(element);
        int tag = hash & 0x7F;
        int index = (hash >>> 7) & capacity;
        for (int step = 0; step <= capacity; step++) {
            int control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == tag && Objects.equals(elements[index], element)) {
                return index;
            }
            index = index + 1 & capacity;
        }
        return -1;
    }

    /** First empty or deleted slot on the probe path; the table always keeps one. */
    private int findInsertSlot(int hash) {
        int index = (hash >>> 7) & capacity;
        while (true) {
            int control = control(index);
            if (control == EMPTY || control == DELETED) {
                return index;
            }
            index = index + 1 & capacity;
        }
    }

    private void resize(int slots) {
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        allocate(slots);
        for (int index = 0; index < oldCapacity; index++) {
            if ((oldMetadata[index >> 3] >>> ((index & 7) << 3) & 0xFFL) < EMPTY) {
                Object element = oldElements[index];
                int hash = hash(element);
                int slot = findInsertSlot(hash);
                setControl(slot, hash & 0x7F);
                elements[slot] = element;
            }
        }
    }

    /** True when the element was not in the set. */
    public final boolean add(Object element) {
        int found = findIndex(element);
        if (found >= 0) {
            elements[found] = element;
            return false;
        }
        int hash = hash(element);
        int slot = capacity == 0 ? -1 : findInsertSlot(hash);
        // Reusing a deleted slot needs no room; filling an empty one does.
        if (slot < 0 || growthLeft == 0 && control(slot) != DELETED) {
            // Mostly deleted slots: rebuild at the same size; else grow.
            boolean sparse = capacity > 8 && size * 32L <= capacity * 25L;
            resize(sparse ? capacity : capacity == 0 ? 7 : capacity * 2 + 1);
            slot = findInsertSlot(hash);
        }
        if (control(slot) == EMPTY) {
            growthLeft--;
        }
        setControl(slot, hash & 0x7F);
        elements[slot] = element;
        size++;
        return true;
    }

    public final boolean insert(Object element) {
        return add(element);
    }

    public final boolean addAll(Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= add(element);
        }
        return changed;
    }

    public final boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Marked deleted rather than empty, so probes through the slot still reach later elements. */
    public final void removeAt(int index) {
        size--;
        setControl(index, DELETED);
        elements[index] = null;
    }

    public final void clear() {
        size = 0;
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(capacity, END);
        Arrays.fill(elements, null);
        growthLeft = maxSize(capacity);
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListFlow) || ((ListFlow) other).size != size) {
            return false;
        }
        ListFlow that = (ListFlow) other;
        for (int index = 0; index < capacity; index++) {
            if (control(index) < EMPTY && !that.contains(elements[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (int index = 0; index < capacity; index++) {
            if (control(index) < EMPTY) {
                hash += Objects.hashCode(elements[index]);
            }
        }
        return hash;
    }
}

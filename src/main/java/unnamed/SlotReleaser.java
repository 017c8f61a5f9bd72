package unnamed;

/**
 * Disposable handle that clears its slot in the {@link ynb} buffer, if the slot
 * still holds this handle, and lets the buffer clean up its tail.
 */
public final class SlotReleaser implements uo4 {
    public final ynb buffer;
    public final long index;
    public final Object value;
    public final g22 releaseHandle;

    public SlotReleaser(
            ynb buffer,
            long index,
            Object value,
            g22 releaseHandle
    ) {
        super();
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.releaseHandle = releaseHandle;
    }

    @Override
    public final void a() {
        final ynb buffer = this.buffer;
        synchronized (buffer) {
            // Slots below q() have already been dropped from the buffer, so nothing is cleared.
            if (this.index >= buffer.q()) {
                Object[] arrOfVal = buffer.r0;
                long i = this.index;
                // The index wraps by mask, so the array length must be a power of two; a slot
                // reused by another handle is left alone.
                if (arrOfVal[(int) i & (arrOfVal.length - 1)] != this) return;
                qhf.p(arrOfVal, i, qhf.a);
                // Lets the buffer trim any cleared entries at its tail.
                buffer.l();
            }
        }
    }
}

/*
 * Reads offsets from a SampleSource; for the low and high offsets it widens the int to a long,
 * with the unit's ordinal picking which half holds it.
 */
package unnamed;

public final class SampleOffsets {
    public final SampleSource sample;
    public final Role unit;

    public SampleOffsets(SampleSource sample, Role unit) {
        this.sample = sample;
        this.unit = unit;
    }

    public final int getFirstOffset() {
        return this.sample.firstOffset;
    }

    // Packs the value into the high or low 32 bits depending on the unit.
    public final long getLowOffset() {
        int i = this.sample.lowOffset;
        Role offsetUnit = this.unit;
        offsetUnit.getClass();
        // With ordinal 0 the mask stops sign extension, so -1 becomes 4294967295 rather than -1L.
        // Ordinal 1 shifts into the top half, so 5 becomes 21474836480, and any other ordinal
        // fails.
        int ordinal = offsetUnit.ordinal();
        long l;
        if (ordinal != 0) {
            if (ordinal != 1) {
                IllegalStateHelper.fail();
                return 0L;
            }
            l = ((long) i) << 32;
        } else {
            l = ((long) i) & 4294967295L;
        }
        return l;
    }

    public final long getHighOffset() {
        int i = this.sample.highOffset;
        Role offsetUnit = this.unit;
        offsetUnit.getClass();
        int ordinal = offsetUnit.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return ((long) i) << 32;
            }
            IllegalStateHelper.fail();
            return 0L;
        }
        return ((long) i) & 4294967295L;
    }
}

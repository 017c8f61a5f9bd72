/*
 * A happening that holds only an id and is deserialized through HappeningUnsupportedSerializer's
 * descriptor; its start and end are always 0 and its slug is empty.
 */
package unnamed;

@ComponentBinding
public final class ZeroDuration extends Happening implements HappeningItem {
    public static final ZeroDurationCompanion Companion = new ZeroDurationCompanion();
    public final String id;

    public ZeroDuration(int n, String string2) {
        super();
        // Bit 0 marks the id as present, so n = 0 reports it missing.
        if (1 != (n & 1)) {
            SerializationErrors.throwMissingFields(n, 1, HappeningUnsupportedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = string2;
    }

    @Override
    public final Long endAt() {
        return 0L;
    }

    @Override
    public final String slug() {
        return "";
    }

    @Override
    public final long startAt() {
        return 0L;
    }
}

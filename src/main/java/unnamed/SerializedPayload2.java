/*
 * An event item built from already-decoded fields. The constructor checks the seen mask and stores
 * the fields, and the HappeningItem accessors expose name as the slug, timestamp as the start and
 * extra as the optional end.
 */
package unnamed;

@ComponentBinding
public final class SerializedPayload2 extends Happening implements HappeningItem {

    public final String kind;
    public final String name;
    public final long timestamp;
    public final Long extra;
    public final HappeningDataUri payloadInfo;

    public SerializedPayload2(
            int seen,
            String kind,
            String name,
            long timestamp,
            Long extra,
            HappeningDataUri payloadInfo) {
        super();

        // All five low bits of seen must be set. For example, seen 15 gives 15 & 31 = 15, so the
        // missing-field error is raised with the AnimationSerializer descriptor.
        if (31 != (seen & 31)) {
            SerializationErrors.throwMissingFieldException(seen, 31, AnimationSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.kind = kind;
        this.name = name;
        this.timestamp = timestamp;
        this.extra = extra;
        this.payloadInfo = payloadInfo;
    }

    @Override
    public final Long endAt() {
        return extra;
    }

    @Override
    public final String slug() {
        return this.name;
    }

    @Override
    public final long startAt() {
        return this.timestamp;
    }

    public final HappeningDataUri getPayloadInfo() {
        return this.payloadInfo;
    }

    public static final PayloadCompanion Companion = new PayloadCompanion();
}

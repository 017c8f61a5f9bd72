package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The wallpaper happening (JSON "type": "background"): a background image shown from date_start
 * until date_end (open-ended when null), with its image and background colour in data. It has the
 * fields of the animation happening (SerializedPayload2); BackgroundPayloadSerializer reads and
 * writes it.
 */
public final class BackgroundPayload extends Happening implements HappeningItem {
    public static final BackgroundPayloadCompanion Companion = new BackgroundPayloadCompanion();

    public final String type;
    public final String slug;
    public final long dateStart;
    public final Long dateEnd;
    public final HappeningDataUri data;

    /**
     * Deserialization constructor: seen has one bit per decoded field (type, slug, date_start,
     * date_end, data); all five are required.
     */
    public BackgroundPayload(int seen, String type, String slug, long dateStart, Long dateEnd, HappeningDataUri data) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, BackgroundPayloadSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.slug = slug;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.data = data;
    }

    @Override
    public final Long endAt() {
        return this.dateEnd;
    }

    @Override
    public final String slug() {
        return this.slug;
    }

    @Override
    public final long startAt() {
        return this.dateStart;
    }
}

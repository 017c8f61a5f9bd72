/*
 * Maps a millisecond time value, held as a long, to an ISO date-time string and back, using a
 * string primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class TimestampSerializer implements KSerializer
{
    public static final TimestampSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static
    {
        INSTANCE = new TimestampSerializer();
        descriptor = DescriptorFactory.create("com.garvivel.messenger.Timestamp", PrimitiveKind.STRING.INSTANCE);
    }
    
    /**
     * Parses an ISO offset date-time, converts it to epoch seconds and multiplies by 1000, so any
     * fraction of a second is dropped: 1.750 s past the epoch decodes to 1000.
     */
    @Override
    public final Object deserialize(final Decoder decoder2) {
        return OffsetDateTime.parse(decoder2.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toEpochSecond() * 1000L;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return TimestampSerializer.descriptor;
    }
    
    /**
     * value must be a Number; its long value is formatted by TimeConverter.formatIsoInstant.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        encoder.encodeString(TimeConverter.formatIsoInstant(((Number) value).longValue()));
    }
}

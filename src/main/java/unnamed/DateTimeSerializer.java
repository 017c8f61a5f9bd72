package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a LocalDateTime (a pop-up's expiration) as ISO-8601 text, e.g. "2025-12-24T18:00", and
 * reads it back; a zone or offset the server adds to the text is accepted and left out.
 */
public final class DateTimeSerializer implements KSerializer<LocalDateTime> {
    public static final DateTimeSerializer INSTANCE = new DateTimeSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.LocalDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, LocalDateTime value) {
        encoder.encodeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
    }

    @Override
    public final LocalDateTime deserialize(Decoder decoder) {
        return LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_DATE_TIME);
    }
}

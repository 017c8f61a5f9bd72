/*
 * kotlinx.serialization serializer that stores a LocalDate as a string primitive. Decoding
 * accepts, case-insensitively, an ISO date optionally followed by 'T' and an ISO offset time, and
 * keeps only the date part. Encoding always writes the plain ISO date, so a time and offset read
 * in are lost on the round trip.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

public final class LocalDateAdapter implements KSerializer {
    public static final LocalDateAdapter INSTANCE;
    public static final DateTimeFormatter formatter;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LocalDateAdapter();
        // optionalStart is never matched by optionalEnd; toFormatter closes the open optional
        // section, so the 'T' and offset time are optional as a pair.
        final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().parseLenient().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE).optionalStart().appendLiteral('T');
        final DateTimeFormatter offsetTime = DateTimeFormatter.ISO_OFFSET_TIME;
        formatter = builder.append(offsetTime).toFormatter();
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.LocalDate", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return LocalDateAdapter.descriptor; }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Text that fits neither form throws DateTimeParseException from parse.
        final LocalDate parse = LocalDate.parse(decoder.decodeString(), LocalDateAdapter.formatter);
        parse.getClass();
        return parse;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LocalDate localDate = (LocalDate)o;
        localDate.getClass();
        // Writes only yyyy-MM-dd.
        final String format = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        format.getClass();
        encoder.encodeString(format);
    }
}

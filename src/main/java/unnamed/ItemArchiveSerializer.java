package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of an item archive (ApiItemArchive) of the items web service: the keys uuid,
 * date_updated (an ISO timestamp, kept as epoch milliseconds) and file (the archive's address),
 * in index order 0 to 2, as the JSON adapter of the same answer reads them.
 */
public final class ItemArchiveSerializer implements KSerializer2 {

    public static final ItemArchiveSerializer INSTANCE = new ItemArchiveSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.xavatar.catalog.ApiItemArchive", INSTANCE, 3);
        generatedDescriptor.addElement("uuid", false);
        generatedDescriptor.addElement("date_updated", false);
        generatedDescriptor.addElement("file", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        return new KSerializer[]{UuidSerializer.INSTANCE, TimestampSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Uuid uuid = null;
        long date = 0L;
        String uri = null;
        // Each decoded element sets its bit (1, 2, 4); the constructor checks that all three came.
        int seen = 0;
        boolean more = true;
        while (more) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                more = false;
            } else if (index == 0) {
                uuid = (Uuid) composite.decodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, uuid);
                seen |= 1;
            } else if (index == 1) {
                date = ((Number) composite.decodeSerializableElement(desc, 1, TimestampSerializer.INSTANCE, Long.valueOf(date))).longValue();
                seen |= 2;
            } else if (index == 2) {
                uri = composite.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new ItemArchive(seen, uuid, date, uri);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemArchive archive = (ItemArchive) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, archive.uuid);
        composite.encodeSerializableElement(desc, 1, TimestampSerializer.INSTANCE, Long.valueOf(archive.date));
        composite.encodeStringElement(desc, 2, archive.uri);
        composite.endStructure(desc);
    }
}

/*
 * Converts a UserItemSource to and from kotlinx.serialization's structured form through a
 * three-element descriptor. The name and uuid elements are optional and nullable, and role is
 * required. deserialize reads elements in whatever order the decoder reports them until
 * DECODE_DONE, then builds the object. serialize writes name and uuid only when they are non-null
 * or the format asks for defaults, and it writes role every time. Both directions look up the role
 * serializer from ParentRelation's cache on each call.
 */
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
 * Serializer of a user item's source (ApiUserItem.source) of the items web service: the keys name
 * and uuid (both may be absent or null) and role (the giver's ParentRelation key), in index order
 * 0 to 2.
 */
public final class UserItemSourceSerializer implements KSerializer2 {

    public static final UserItemSourceSerializer INSTANCE = new UserItemSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once, in this static block, with INSTANCE as its owner. INSTANCE
        // is declared above, so it is already set by the time this block runs.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.useritems.UserItemSource", INSTANCE, 3);
        // The true flag marks name, and uuid on the next line, as optional, so input may leave
        // them out. Role is added with false, so it is required.
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("uuid", true);
        generatedDescriptor.addElement("role", false);
        descriptor = generatedDescriptor;
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<ParentRelation> roleSerializer() {
        return (KSerializer<ParentRelation>) ParentRelation.serializerCache.getValue();
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element, in descriptor index order 0 to 2.
        return new KSerializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(UuidSerializer.INSTANCE), roleSerializer()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        Uuid uuid = null;
        ParentRelation role = null;
        // decodeElementIndex can report indexes in any order and can skip optional elements, so
        // the loop runs until DECODE_DONE.
        boolean more = true;
        while (more) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                more = false;
            } else if (index == 0) {
                name = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            } else if (index == 1) {
                uuid = (Uuid) composite.decodeNullableSerializableElement(desc, 1, UuidSerializer.INSTANCE, uuid);
            } else if (index == 2) {
                role = composite.decodeSerializableElement(desc, 2, roleSerializer(), role);
            } else {
                // Any index outside 0 to 2 stops decoding here.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The role serializer is non-nullable, so role is still null only when the role key never
        // appeared. The check runs after endStructure, and the exception names the field and the
        // descriptor's serial name.
        if (role == null) {
            throw new kotlinx.serialization.MissingFieldException("role", desc.getSerialName());
        }
        return new UserItemSource(name, uuid, role);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserItemSource source = (UserItemSource) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null name is skipped unless the format encodes defaults. For example, a source with
        // name null and a uuid set writes only uuid and role.
        if (composite.shouldEncodeElementDefault(desc, 0) || source.name != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, source.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || source.uuid != null) {
            composite.encodeNullableSerializableElement(desc, 1, UuidSerializer.INSTANCE, source.uuid);
        }
        // Role is written unconditionally, matching its required status when it is read back.
        composite.encodeSerializableElement(desc, 2, roleSerializer(), source.role);
        composite.endStructure(desc);
    }
}

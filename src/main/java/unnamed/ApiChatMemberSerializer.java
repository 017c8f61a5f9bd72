/*
 * Converts ApiChatMember to and from kotlinx.serialization structured form with three elements:
 * uuid, active and accepted, of which only accepted is declared optional. serialize writes the
 * fields in index order. deserialize loops over element indexes in whatever order the decoder
 * reports them and records which fields it saw in a bit mask, which it passes to the ApiChatMember
 * constructor. The singleton and its descriptor are built once in the static block.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import kotlin.uuid.Uuid;

public final class ApiChatMemberSerializer implements GeneratedSerializer {

    public static final ApiChatMemberSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The new instance is stored in INSTANCE and also handed to the descriptor builder, which
        // is sized for exactly three elements.
        ApiChatMemberSerializer instance = INSTANCE = new ApiChatMemberSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiChatMember", instance, 3);
        builder.addElement("uuid", false);
        builder.addElement("active", false);
        // The true flag marks accepted as optional, which is what allows serialize to leave it
        // out.
        builder.addElement("accepted", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiChatMember member = (ApiChatMember) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, member.uuid);
        output.encodeBooleanElement(desc, 1, member.isActive);
        // "accepted" is optional and only written when it is false or defaults are encoded
        if (output.shouldEncodeElementDefault(desc, 2) || !member.hasAccepted) {
            output.encodeBooleanElement(desc, 2, member.hasAccepted);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        Uuid uuid = null;
        boolean active = false;
        boolean accepted = false;
        // Bit mask of decoded elements: 1 for uuid, 2 for active, 4 for accepted; input holding
        // only uuid and active gives 1 | 2 = 3.
        int seen = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
                case -1 -> reading = false;
                case 0 -> {
                    // The previously decoded uuid is passed as the old value, so a repeated uuid
                    // element can be merged with it.
                    uuid = (Uuid) input.decodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, uuid);
                    seen |= 1;
                }
                case 1 -> {
                    active = input.decodeBooleanElement(desc, 1);
                    seen |= 2;
                }
                case 2 -> {
                    accepted = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                }
                default -> {
                    // Indexes outside 0..2 go to Failures.unknownField, and decoding stops without
                    // ending the structure.
                    Failures.unknownField(index);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        return new ApiChatMember(seen, uuid, active, accepted);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches descriptor indexes 0, 1 and 2: a Uuid followed by two booleans.
        return new KSerializer[]{UuidSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}

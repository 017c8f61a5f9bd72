/*
 * Converts ApiSharedFriendRequest values to and from kotlinx.serialization's structured form. A
 * fixed descriptor names five elements, and getOuterElements lists one serializer per element in
 * the same order. deserialize reads the elements by index in any order, and serialize writes them
 * in index order 0 to 4.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Serializer of a friend request shared with the user (ApiSharedFriendRequest): its id, the uuid of
 * whom it is from, the name it was given, its date and its status. Only display_name may be left
 * out; the others must be there.
 */
public final class ColorSchemeSerializer implements KSerializer2 {
    /**
     * Declared before the static block so that it is already assigned when the descriptor is built
     * with it as its generated serializer.
     */
    public static final ColorSchemeSerializer INSTANCE = new ColorSchemeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiSharedFriendRequest", INSTANCE, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("owner", false);
        // true marks this element as optional in the descriptor, and it is the only element marked
        // that way.
        serialDescriptor.addElement("display_name", true);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("status", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Index order matches the descriptor. Only index 2 is wrapped to accept null, and date
        // goes through TimestampSerializer even though the request holds it as a long.
        return new KSerializer[]{LongSerializer.INSTANCE, UuidSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE),
                TimestampSerializer.INSTANCE, ApiSharedFriendRequestStatus.API_SHARED_FRIEND_REQUEST_STATUS};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Start values for elements the input never supplies. For example, displayName stays null
        // when display_name is absent.
        long id = 0L;
        Uuid owner = null;
        String displayName = null;
        long date = 0L;
        SharedRequestStatus status = null;
        // Bit n is set once element n is read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            // Elements may arrive in any order. -1 is the decoder's done marker and ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded with the earlier one available to the decoder.
                    owner = (Uuid) input.decodeSerializableElement(desc, 1, UuidSerializer.INSTANCE, owner);
                    seen |= 2;
                    break;
                case 2:
                    displayName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, displayName);
                    seen |= 4;
                    break;
                case 3:
                    // TimestampSerializer yields a boxed Number, which is narrowed to the long
                    // date.
                    date = ((Number) input.decodeSerializableElement(desc, 3, TimestampSerializer.INSTANCE, date)).longValue();
                    seen |= 8;
                    break;
                case 4:
                    status = (SharedRequestStatus) input.decodeSerializableElement(desc, 4, ApiSharedFriendRequestStatus.API_SHARED_FRIEND_REQUEST_STATUS, status);
                    seen |= 16;
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
            }
        }
        input.endStructure(desc);
        // For example, input with id, owner, date and status but no display_name gives seen = 1 |
        // 2 | 8 | 16 = 27.
        return new ApiSharedFriendRequest(seen, id, owner, displayName, date, status);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiSharedFriendRequest request = (ApiSharedFriendRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // id, owner, date and status are written every time. display_name is written only under
        // the condition below.
        output.encodeLongElement(desc, 0, request.id);
        output.encodeSerializableElement(desc, 1, UuidSerializer.INSTANCE, request.owner);
        // Like the generated serializers, a null display name is left out unless defaults are
        // written.
        if (output.shouldEncodeElementDefault(desc, 2) || request.displayName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, request.displayName);
        }
        // The long date is boxed here so that TimestampSerializer can take it as an object.
        output.encodeSerializableElement(desc, 3, TimestampSerializer.INSTANCE, request.date);
        output.encodeSerializableElement(desc, 4, ApiSharedFriendRequestStatus.API_SHARED_FRIEND_REQUEST_STATUS, request.status);
        output.endStructure(desc);
    }
}

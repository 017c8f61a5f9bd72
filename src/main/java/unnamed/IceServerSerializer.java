/*
 * Converts IceServer to and from a three-element structure: urls, username and credential. The
 * static block builds the descriptor once. deserialize reads elements in whatever order the
 * decoder yields them and records each index read in a bitmask passed to IceServer's constructor.
 * serialize always writes urls but writes the two strings only under a condition.
 * childSerializers, deserialize and serialize all take the urls serializer from
 * IceServer.serializers[0].
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for IceServer (IceSignaling.IceServer): "urls" is required, "username" and
 * "credential" may be absent or null.
 */
public final class IceServerSerializer implements GeneratedSerializer {
    public static final IceServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IceServerSerializer serializer = new IceServerSerializer();
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // same serializer.
        INSTANCE = serializer;
        // The element count 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.IceSignaling.IceServer", serializer, 3);
        // The boolean marks an element optional: urls is not, the other two are.
        desc.addElement("urls", false);
        desc.addElement("username", true);
        desc.addElement("credential", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's indices: 0 urls, 1 username, 2 credential.
        return new KSerializer[] {
                (KSerializer) IceServer.serializers[0].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List urls = null;
        String username = null;
        String credential = null;
        // Bit n is set once element n has been read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Indices come in input order, not descriptor order, until DECODE_DONE.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed back to the decoder as the previous value.
                    urls = (List) input.decodeSerializableElement(desc, 0, (KSerializer) IceServer.serializers[0].getValue(), urls);
                    seen |= 1;
                    break;
                case 1:
                    username = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
                    seen |= 2;
                    break;
                case 2:
                    credential = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, credential);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 fails the decode rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For input holding only urls and credential, seen is 1 | 4 = 5.
        return new IceServer(seen, urls, username, credential);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IceServer server = (IceServer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, (KSerializer) IceServer.serializers[0].getValue(), server.urls);
        // The optional fields are written only when set, or when defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 1) || server.username != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, server.username);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || server.credential != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, server.credential);
        }
        output.endStructure(desc);
    }
}

/*
 * Converts SubscribedStream to and from kotlinx serialization formats using a fixed seven-element
 * descriptor built once at class load. deserialize reads elements in whatever order the decoder
 * yields them, fills local variables, and tracks in a bitmask which indexes were seen. It then
 * hands that mask and the values to the SubscribedStream constructor. serialize writes type and
 * mid unconditionally and skips the other elements while they hold their defaults, unless the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubscribedStreamSerializer implements KSerializer2 {
    public static final SubscribedStreamSerializer INSTANCE = new SubscribedStreamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second addElement argument marks an element optional. Only type and mid are
        // required, and the element order fixes the indexes 0 to 6 used below.
        PluginGeneratedSerialDescriptor node = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.SubscribedStream", INSTANCE, 7);
        node.addElement("user", true);
        node.addElement("type", false);
        node.addElement("mid", false);
        node.addElement("mindex", true);
        node.addElement("feed_mid", true);
        node.addElement("vp9-profile", true);
        node.addElement("h264-profile", true);
        descriptor = node;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubscribedStreamSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Non-zero keeps the loop reading; DECODE_DONE (-1) clears it.
        int readMore = 1;
        int mask = 0;
        int mindex = 0;
        Uuid user = null;
        String type = null;
        String mid = null;
        String feedMid = null;
        String vp9Profile = null;
        String h264Profile = null;
        while (readMore != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // Index -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                case -1:
                    readMore = 0;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated key can be merged with
                    // the earlier one.
                    user = (Uuid) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, user);
                    // Element i sets bit 1 << i. For example, input with only type and mid gives
                    // mask 2 | 4 = 6.
                    mask |= 1;
                    break;
                case 1:
                    type = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    mid = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    mindex = compositeDecoder.decodeIntElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    feedMid = compositeDecoder.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    vp9Profile = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, vp9Profile);
                    mask |= 32;
                    break;
                case 6:
                    h264Profile = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, h264Profile);
                    mask |= 64;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }
        // Must run before the object is built so the decoder can check that the structure ended
        // properly.
        compositeDecoder.endStructure(descriptor);
        // Elements that never appeared arrive as null or 0, with their mask bit clear.
        return new SubscribedStream(mask, user, type, mid, mindex, feedMid, vp9Profile, h264Profile);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element index, in descriptor order. user and both profiles are
        // wrapped as nullable.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(UuidSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringConstants.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SubscribedStreamSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SubscribedStream value = (SubscribedStream) obj;
        SerialDescriptor descriptor = SubscribedStreamSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Each optional element is written only when the format wants defaults or the value
        // differs from its default: null for user and the profiles, -1 for mindex, empty for
        // feedMid.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.user != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, value.user);
        }
        compositeEncoder.encodeStringElement(descriptor, 1, value.type);
        compositeEncoder.encodeStringElement(descriptor, 2, value.mid);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.mindex != -1) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.mindex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !ErrorHandler.isEqual(value.feedMid, "")) {
            compositeEncoder.encodeStringElement(descriptor, 4, value.feedMid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.vp9Profile != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.vp9Profile);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.h264Profile != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.h264Profile);
        }
        compositeEncoder.endStructure(descriptor);
    }
}

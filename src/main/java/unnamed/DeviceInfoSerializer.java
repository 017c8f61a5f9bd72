/*
 * Encodes and decodes a DeviceInfo as a structure of 11 elements, each of them optional. Elements
 * 5 to 7 are booleans; all the others are nullable strings. The descriptor built in the static
 * block fixes the element names and their order. getOuterElements, deserialize and serialize all
 * address elements by those same indices. Decoding fills per-index arrays first and builds the
 * DeviceInfo only after the structure ends. Encoding writes the elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the device (DeviceInfo, ApiDevice on the wire): its id, build, app version and
 * features, the profile names and the push token, with the field names of the device form.
 */
public final class DeviceInfoSerializer implements KSerializer2 {
    /**
     * Declared before the static block, so the descriptor is built with a non-null INSTANCE.
     */
    public static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 11 is the element count. Passing true to each addElement marks the element optional,
        // so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.api.ApiDevice", INSTANCE, 11);
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("manufacturer", true);
        serialDescriptor.addElement("os_version", true);
        serialDescriptor.addElement("app_version", true);
        serialDescriptor.addElement("has_sim", true);
        serialDescriptor.addElement("has_audio", true);
        serialDescriptor.addElement("has_video", true);
        serialDescriptor.addElement("first_name", true);
        serialDescriptor.addElement("last_name", true);
        serialDescriptor.addElement("push_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        KSerializer text = SerializerHelpers.nullable(StringSerializer.INSTANCE);
        KSerializer flag = BooleanSerializer.INSTANCE;
        // This order must match the descriptor: slots 5, 6 and 7 take flag, and the other eight
        // take text.
        return new KSerializer[]{text, text, text, text, text, flag, flag, flag, text, text, text};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Both arrays are indexed by element index, and each slot is used by only one kind of
        // value. An element that never arrives stays null in texts or false in flags.
        String[] texts = new String[11];
        boolean[] flags = new boolean[11];
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                break;
            }
            if (index == 5 || index == 6 || index == 7) {
                flags[index] = input.decodeBooleanElement(desc, index);
            } else if (index >= 0 && index < 11) {
                // The slot's current value goes in as the previous value. If an index arrives
                // twice, the later decode replaces the earlier one.
                texts[index] = (String) input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, texts[index]);
            } else {
                throw new SerializationException("Unknown index " + index);
            }
        }
        input.endStructure(desc);
        // Index 2 is passed first and index 1 second. serialize writes index 1 from model and
        // index 2 from manufacturer.
        DeviceInfo info = new DeviceInfo(texts[2], texts[1]);
        info.uid = texts[0];
        info.osVersion = texts[3];
        info.appVersion = texts[4];
        info.hasSim = flags[5];
        info.hasAudio = flags[6];
        info.hasVideo = flags[7];
        info.firstName = texts[8];
        info.lastName = texts[9];
        info.pushId = texts[10];
        return info;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceInfo info = (DeviceInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // These are elements 0 to 4 in descriptor order. A null field is written as null, not
        // skipped.
        String[] texts = {info.uid, info.model, info.manufacturer, info.osVersion, info.appVersion};
        for (int i = 0; i < texts.length; i++) {
            output.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, texts[i]);
        }
        output.encodeBooleanElement(desc, 5, info.hasSim);
        output.encodeBooleanElement(desc, 6, info.hasAudio);
        output.encodeBooleanElement(desc, 7, info.hasVideo);
        output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, info.firstName);
        output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, info.lastName);
        // Left out while there is no token, unless the format writes default values.
        if (info.pushId != null || output.shouldEncodeElementDefault(desc, 10)) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, info.pushId);
        }
        output.endStructure(desc);
    }
}

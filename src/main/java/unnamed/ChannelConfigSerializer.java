/*
 * Reads and writes ChannelConfig through kotlinx.serialization as a structure of four nullable
 * booleans keyed collect_data, last_name, notify_xavatar and notify_item. deserialize fills a
 * four-slot array by the index the decoder reports, so a key missing from the input leaves its
 * slot null, then builds the ChannelConfig after endStructure. serialize walks the same four
 * indices and writes a field only when it is non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the account preferences (ChannelConfig): four optional, nullable booleans, in
 * the order of the preferences map the settings screen sends.
 */
public final class ChannelConfigSerializer implements KSerializer2 {
    public static final ChannelConfigSerializer INSTANCE = new ChannelConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks each element optional, so the decoder accepts input that lacks any
        // of the four keys; the element order fixes indices 0 to 3, which deserialize and
        // serialize both rely on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiAccountPreferences", INSTANCE, 4);
        serialDescriptor.addElement("collect_data", true);
        serialDescriptor.addElement("last_name", true);
        serialDescriptor.addElement("notify_xavatar", true);
        serialDescriptor.addElement("notify_item", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One nullable boolean serializer serves all four slots because every field has the same
        // type.
        KSerializer flag = SerializerHelpers.nullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{flag, flag, flag, flag};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Boolean[] flags = new Boolean[4];
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, so the loop stops only when the input
            // is exhausted.
            if (index == -1) {
                break;
            }
            // An index outside 0 to 3 goes to Logger3.throwUnknownIndex, and no ChannelConfig is
            // built for this input.
            if (index < 0 || index > 3) {
                Logger3.throwUnknownIndex(index);
                return null;
            }
            // The slot's current value is passed as the previous value; for input like
            // {"last_name":true}, only slot 1 becomes true and the others stay null.
            flags[index] = (Boolean) input.decodeNullableSerializableElement(desc, index, BooleanSerializer.INSTANCE, flags[index]);
        }
        input.endStructure(desc);
        return new ChannelConfig(flags[0], flags[1], flags[2], flags[3]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChannelConfig preferences = (ChannelConfig) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Boolean[] flags = {preferences.collectData, preferences.lastName, preferences.notifyXavatar, preferences.notifyItem};
        // Index i matches the descriptor element i, so flags[2] is written under notify_xavatar.
        for (int i = 0; i < 4; i++) {
            // An unset choice is left out, so the server keeps its own default for it.
            if (output.shouldEncodeElementDefault(desc, i) || flags[i] != null) {
                output.encodeNullableSerializableElement(desc, i, BooleanSerializer.INSTANCE, flags[i]);
            }
        }
        output.endStructure(desc);
    }
}

/*
 * Reads and writes the version 1 avatar as a four-element structure through
 * kotlinx.serialization's composite decoder and encoder. The element indices 0 to 3 tie the
 * descriptor, childSerializers, the decode switch and the write order together, so all four must
 * change as one. Decoding records which elements it saw in a bit mask and leaves the others to the
 * constructor's defaults, while encoding always writes all four.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SerializedSettings, the version 1 avatar as AvatarItems.serializeAvatar writes it:
 * version at index 0, checksum at 1, items (a list of ApiXavatarItem) at 2 and skin_color (a
 * "#RRGGBB" colour) at 3. All four are optional; SerializedSettings' constructor fills the defaults.
 */
public final class SerializedSettingsSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, built in the static block together with the descriptor.
     */
    public static final SerializedSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SerializedSettingsSerializer serializer = new SerializedSettingsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiXavatarV1", serializer, 4);
        // The true argument marks the element optional, so input may leave out any of the four and
        // still decode.
        desc.addElement("version", true);
        desc.addElement("checksum", true);
        desc.addElement("items", true);
        desc.addElement("skin_color", true);
        descriptor = desc;
    }

    /** The items' serializer, as ItemData's lazy child serializers build it. */
    private static KSerializer itemsSerializer() {
        return new ItemListSerializer(ApiXavatarItemSerializer.INSTANCE);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        // Every element read must sit between this beginStructure and the endStructure below, on
        // the same descriptor.
        final CompositeDecoder input = decoder.beginStructure(desc);
        // Bit set of the elements that were read; the constructor gives the rest their defaults.
        int mask = 0;
        int version = 0;
        String name = null;
        ItemList items = null;
        AssetRegistry skin = null;
        boolean reading = true;
        while (reading) {
            // Elements come back in the input's own order, and -1 means none remain.
            int i = input.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.decodeIntElement(desc, 0);
                    // Example: input holding only items and skin_color sets bits 4 and 8, so mask
                    // ends as 12 and the constructor defaults version and checksum.
                    mask |= 1;
                    break;
                case 1:
                    // The checksum element is held in the local and field called name.
                    name = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    items = (ItemList) input.decodeSerializableElement(desc, 2, itemsSerializer(), items);
                    mask |= 4;
                    break;
                case 3:
                    skin = (AssetRegistry) input.decodeSerializableElement(desc, 3, ItemColorSerializer.INSTANCE, skin);
                    mask |= 8;
                    break;
                default:
                    Logger3.reportUnknownIndex(i);
                    return null;
            }
        }

        input.endStructure(desc);
        // mask goes first so the constructor can tell which of the following arguments were really
        // read.
        return new SerializedSettings(mask, version, name, items, skin);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor's indices 0 to 3.
        return new KSerializer[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE, itemsSerializer(), ItemColorSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        SerializedSettings settings = (SerializedSettings) value;
        // A null value throws here, before anything is written.
        settings.getClass();
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, settings.version);
        // Index 1 (checksum) comes from the name field and index 2 (items) from the defaults
        // field.
        output.encodeStringElement(desc, 1, settings.name);
        output.encodeSerializableElement(desc, 2, itemsSerializer(), settings.defaults);
        // The mode field is wrapped in a new AssetRegistry so ItemColorSerializer can write it as
        // skin_color.
        output.encodeSerializableElement(desc, 3, ItemColorSerializer.INSTANCE, new AssetRegistry(settings.mode));
        output.endStructure(desc);
    }
}

/*
 * Kotlinx serializer for ItemList. It writes the list as a collection of elements through the
 * element serializer and reads elements back until the decoder reports the end. The constructor
 * always sets kind to 1, so each call takes the list branch of every switch.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.ArrayListClassDesc;

public final class ObjectListSerializer implements KSerializer {
    public final int kind;
    public final KSerializer elementSerializer;
    public final SerialDescriptor descriptor;

    /**
     * Throws if kSerializer is null, because getClass() is called on it before anything is stored.
     */
    public ObjectListSerializer(KSerializer kSerializer) {
        this.kind = 1;
        kSerializer.getClass();
        this.elementSerializer = kSerializer;
        // The descriptor wraps an ArrayListClassDesc built from the element descriptor, so a
        // format sees this type as a list of that element.
        this.descriptor = DescriptorFactory.createDescriptor("com.garvivel.messenger.ObjectList", new ArrayListClassDesc(kSerializer.getDescriptor()));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i = this.kind;
        KSerializer kSerializer = this.elementSerializer;
        switch (i) {
            case 0:
                SerializedSettings serializedSettings = (SerializedSettings)kSerializer.deserialize(decoder);
                ItemList objectList = serializedSettings.defaults;
                Object companion = ApiXavatarColors.Companion;
                int mode = serializedSettings.mode;
                AssetRegistry.Companion.getClass();
                return new ItemData(serializedSettings.name, new ApiXavatarColors(mode, 0), objectList, null, 16);
            default:
                SerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                ItemList result = new ItemList();
                while (true) {
                    // Elements are appended in the order they arrive. The index reported by the
                    // decoder is passed back to decodeSerializableElement but does not choose a
                    // position in the list.
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 is the decoder's signal that no elements remain, and the structure must
                    // be ended before returning.
                    if (decodeElementIndex == -1) {
                        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                        return result;
                    }
                    Object element = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, decodeElementIndex, (KSerializer)kSerializer, null);
                    result.add(element);
                }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return this.descriptor;
            default:
                return this.descriptor;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        switch (this.kind) {
            case 0:
                ((ItemData)object).getClass();
                throw new SerializationException("Xavatar v1 serialization is not supported");
            default:
                ItemList objectList = (ItemList)object;
                objectList.getClass();
                int size = objectList.size;
                SerialDescriptor serialDescriptor = this.descriptor;
                // The size is announced up front because beginCollection needs the element count.
                CompositeEncoder beginCollection = encoder.beginCollection(serialDescriptor, size);
                Object[] elements = objectList.elements;
                int count = objectList.size;
                // Reads the backing array only up to size, since the array can be longer than the
                // number of stored items.
                for (int index = 0; index < count; index ++) {
                    Object element = elements[index];
                    beginCollection.encodeSerializableElement(serialDescriptor, index, (KSerializer)this.elementSerializer, element);
                }
                // Closes the collection that beginCollection opened. Skipping it would leave the
                // encoder's structure unfinished.
                beginCollection.endStructure(serialDescriptor);
                break;
        }
    }
}

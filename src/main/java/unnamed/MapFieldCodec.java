/*
 * Serializes maps with kotlinx.serialization as a flat collection in which each entry uses two
 * consecutive element indices: the key first, then the value. writeMap opens a collection sized by
 * collectionSize, writes every entry's key and value, and closes the structure. readMap decodes
 * one key at the index the caller supplies, requires the decoder's next index to follow it
 * directly, and then stores the value in the target map.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Iterator;
import java.util.Map;

public abstract class MapFieldCodec extends CollectionCodec {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapFieldCodec(final KSerializer keySerializer, final KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final void writeMap(final Encoder encoder, final Object o) {
        final int size = this.collectionSize(o);
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        final Iterator iterator = this.collectionIterator(o);
        // The first entry uses indices 0 and 1, the second uses 2 and 3, and so on, so keys always
        // land on even indices.
        int index = 0;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            final SerialDescriptor keyDescriptor = this.getDescriptor();
            final int valueIndex = index + 1;
            composite.encodeSerializableElement(keyDescriptor, index, this.keySerializer, key);
            final SerialDescriptor valueDescriptor = this.getDescriptor();
            index += 2;
            composite.encodeSerializableElement(valueDescriptor, valueIndex, this.valueSerializer, value);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final void readMap(final CompositeDecoder decoder, final int index, final Object o) {
        final Map map = (Map) o;
        // Calling getClass forces a NullPointerException when the target map is null.
        map.getClass();
        // The key is decoded without a previous value, so keys are never merged.
        final Object key = decoder.decodeSerializableElement(this.getDescriptor(), index, this.keySerializer, null);
        final int valueIndex = decoder.decodeElementIndex(this.getDescriptor());
        // For example, a key at index 4 must be followed by a value at index 5. Any other returned
        // index, including the end-of-structure marker, fails below.
        if (valueIndex == index + 1) {
            final boolean containsKey = map.containsKey(key);
            final KSerializer valueSerializer = this.valueSerializer;
            Object value;
            // Non-primitive values already present are merged with the previous value.
            if (containsKey && !(valueSerializer.getDescriptor().getKind() instanceof ScalarKind)) {
                value = decoder.decodeSerializableElement(this.getDescriptor(), valueIndex, valueSerializer, MapUtils.getValue(key, map));
            }
            else {
                value = decoder.decodeSerializableElement(this.getDescriptor(), valueIndex, valueSerializer, null);
            }
            // put replaces any earlier value, so when a key is repeated, the last decoded or
            // merged value is kept.
            map.put(key, value);
            return;
        }
        Preconditions2.fail(ReflectionUtils.concatIntsAndStrings(index, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }
}

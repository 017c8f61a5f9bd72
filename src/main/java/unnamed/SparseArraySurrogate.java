/*
 * Turns a pair of parallel lists, integer keys and values of a caller-given type, into one kotlinx
 * structure and back. Companion.serializer wraps an element serializer in a SurrogateSerializer.
 * Its constructor builds a list serializer for each list and a class descriptor whose elements are
 * keys, then values. serialize and deserialize address those elements by index 0 and 1. Decoding
 * accepts formats that read elements in order and formats that report each index, and it rejects
 * input that lacks either element.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * The stored form of a SparseArray (SparseArraySerializer mode 1): its keys and its values as two
 * lists of the same length, paired by index. It is written as a structure with the elements
 * "keys" and "values", under the serial name the saved-state library gives it.
 */
public final class SparseArraySurrogate<T> {
    public static final Companion Companion = new Companion();

    /**
     * Index i of keys pairs with index i of values; neither the constructor nor the decoder
     * compares the two lengths.
     */
    public final List<Integer> keys;
    public final List<T> values;

    public SparseArraySurrogate(List<Integer> keys, List<T> values) {
        this.keys = keys;
        this.values = values;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The serializer of a surrogate whose values use elementSerializer. */
        public <T> KSerializer<SparseArraySurrogate<T>> serializer(KSerializer<T> elementSerializer) {
            return new SurrogateSerializer<>(elementSerializer);
        }
    }

    static final class SurrogateSerializer<T> implements KSerializer<SparseArraySurrogate<T>> {
        private final KSerializer<List<Integer>> keysSerializer;
        private final KSerializer<List<T>> valuesSerializer;
        private final SerialDescriptor descriptor;

        SurrogateSerializer(KSerializer<T> elementSerializer) {
            // The keys use the built-in Int serializer wrapped in a list serializer, so keys never
            // depend on the element type.
            this.keysSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
            this.valuesSerializer = BuiltinSerializersKt.ListSerializer(elementSerializer);
            // The element's descriptor is passed as the type parameter, so surrogates over
            // different value types get descriptors that are not equal even though they share this
            // serial name.
            this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                    "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                    new SerialDescriptor[]{elementSerializer.getDescriptor()},
                    builder -> {
                        // The order of these two element calls fixes keys at index 0 and values at
                        // index 1; serialize and deserialize depend on that numbering. The false
                        // marks each element as required.
                        builder.element("keys", keysSerializer.getDescriptor(), java.util.Collections.emptyList(), false);
                        builder.element("values", valuesSerializer.getDescriptor(), java.util.Collections.emptyList(), false);
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SparseArraySurrogate<T> value) {
            // Keys are always written before values, so a sequential reader meets them in
            // descriptor order.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, keysSerializer, value.keys);
            output.encodeSerializableElement(descriptor, 1, valuesSerializer, value.values);
            output.endStructure(descriptor);
        }

        @Override
        public SparseArraySurrogate<T> deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List<Integer> keys = null;
            List<T> values = null;
            // When the format promises elements in descriptor order, both are read directly and
            // the index loop is skipped.
            if (input.decodeSequentially()) {
                keys = input.decodeSerializableElement(descriptor, 0, keysSerializer, null);
                values = input.decodeSerializableElement(descriptor, 1, valuesSerializer, null);
            } else {
                while (true) {
                    // Otherwise the decoder names each element by index until DECODE_DONE. Any
                    // value already read is handed back as the previous value if the same element
                    // appears again.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    } else if (index == 0) {
                        keys = input.decodeSerializableElement(descriptor, 0, keysSerializer, keys);
                    } else if (index == 1) {
                        values = input.decodeSerializableElement(descriptor, 1, valuesSerializer, values);
                    } else {
                        // Any index other than 0 or 1 fails, and the message names the serial
                        // name.
                        throw new SerializationException("Unexpected index " + index + " in " + descriptor.getSerialName());
                    }
                }
            }
            // The structure is closed before the required-field check, so a missing element is
            // reported only after the whole structure has been consumed.
            input.endStructure(descriptor);
            // Both elements are required, as in the generated serializer.
            if (keys == null || values == null) {
                throw new SerializationException("Fields [keys, values] are required for type with serial name '"
                        + descriptor.getSerialName() + "', but they were missing");
            }
            return new SparseArraySurrogate<>(keys, values);
        }
    }
}

/*
 * Encodes and decodes a pack element's frame animation as a five-element structure. frames sits at
 * index 0 and uses the serializer held in ApiPackAnimation.childSerializers slot 0, and four ints
 * sit at indices 1 to 4. deserialize keeps the ints in an array indexed like the descriptor and
 * records each arrival as a mask bit. serialize writes each int only when it differs from its
 * default or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ApiPackAnimation, a pack element's frame animation: frames (the images' names) is
 * required; frameDurationMillis, repeat, interval and leeway are optional (50, 1, 0 and 0).
 */
public final class ApiPackAnimationSerializer implements GeneratedSerializer {
    public static final ApiPackAnimationSerializer INSTANCE = new ApiPackAnimationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiPackAnimation", INSTANCE, 5);
        generated.addElement("frames", false);
        generated.addElement("frameDurationMillis", true);
        generated.addElement("repeat", true);
        generated.addElement("interval", true);
        generated.addElement("leeway", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ApiPackAnimation.childSerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder input = decoder.beginStructure(sd);
        int seen = 0;
        ItemList frames = null;
        // Slot 0 is left unused so that numbers[index] lines up with the descriptor; an int that
        // never arrives is passed to the constructor as 0.
        int[] numbers = new int[5];
        for (int index = input.decodeElementIndex(sd); index != -1; index = input.decodeElementIndex(sd)) {
            if (index == 0) {
                frames = (ItemList) input.decodeSerializableElement(sd, 0, (KSerializer) ApiPackAnimation.childSerializers[0].getValue(), frames);
            } else if (index > 0 && index < 5) {
                // Indices 1 to 4 are all ints, so this one branch decodes any of them into its own
                // slot.
                numbers[index] = input.decodeIntElement(sd, index);
            } else {
                // Anything outside 0 to 4 (apart from -1, which ends the loop) goes to
                // SerializationUtils.throwUnknownField; the return null runs only if that call
                // returns.
                SerializationUtils.throwUnknownField(index);
                return null;
            }
            // The bit is 1 << index, so frames sets 0x1 and interval (index 3) sets 0x8; frames
            // plus repeat gives seen = 0x5.
            seen |= 1 << index;
        }
        input.endStructure(sd);
        return new ApiPackAnimation(seen, frames, numbers[1], numbers[2], numbers[3], numbers[4]);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiPackAnimation animation = (ApiPackAnimation) value;
        SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        output.encodeSerializableElement(sd, 0, (KSerializer) ApiPackAnimation.childSerializers[0].getValue(), animation.frames);
        int[] numbers = {0, animation.frameDurationMillis, animation.repeat, animation.interval, animation.leeway};
        // Defaults by index are frameDurationMillis 50, repeat 1, and interval and leeway 0; slot
        // 0 is a placeholder for frames, which is always written.
        int[] defaults = {0, 50, 1, 0, 0};
        for (int index = 1; index < 5; index++) {
            // A frameDurationMillis of 40 is written, while 50 is left out unless the encoder asks
            // for defaults; frames at index 0 never goes through this check.
            if (output.shouldEncodeElementDefault(sd, index) || numbers[index] != defaults[index]) {
                output.encodeIntElement(sd, index, numbers[index]);
            }
        }
        output.endStructure(sd);
    }
}

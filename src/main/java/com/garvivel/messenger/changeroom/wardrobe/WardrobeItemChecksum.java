/*
 * Wraps a single checksum string that can be read two ways: through the Moshi adapter for the
 * JsonClass annotation, and through the hand-written kotlinx.serialization Serializer reached from
 * Companion.serializer(). The Serializer describes one required string element named checksum at
 * index 0. serialize writes that element inside a structure. deserialize reads elements until the
 * decoder reports it is done, then requires that checksum was seen.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WardrobeItemChecksum {
    /**
     * Found by kotlinx.serialization when the wardrobe upload's answer is read as this type
     * (WardrobeRepository; no serialization plugin runs): {"checksum": string}, required.
     */
    public static final Companion Companion = new Companion();

    /** The companion kotlinx.serialization asks for the serializer. */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<WardrobeItemChecksum> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** The answer on the wire: one required element, checksum. */
    public static final class Serializer implements kotlinx.serialization.KSerializer<WardrobeItemChecksum> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The serial name is the class's full name and there are no type parameters; the builder
         * lambda adds the one element.
         */
        private static final kotlinx.serialization.descriptors.SerialDescriptor DESCRIPTOR =
                kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(
                        "com.garvivel.messenger.changeroom.wardrobe.WardrobeItemChecksum",
                        new kotlinx.serialization.descriptors.SerialDescriptor[0],
                        builder -> {
                            // The final false marks checksum as not optional, so the descriptor
                            // tells the format it must be present.
                            builder.element("checksum", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), java.util.Collections.emptyList(), false);
                            return kotlin.Unit.INSTANCE;
                        });

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, WardrobeItemChecksum value) {
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
            output.encodeStringElement(DESCRIPTOR, 0, value.checksum);
            output.endStructure(DESCRIPTOR);
        }

        @Override
        public WardrobeItemChecksum deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
            String checksum = null;
            // decodeElementIndex yields the next element's index or DECODE_DONE. Because checksum
            // is element 0, every other index is rejected, and a repeated checksum overwrites the
            // earlier value.
            for (int index = input.decodeElementIndex(DESCRIPTOR); index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(DESCRIPTOR)) {
                if (index != 0) {
                    throw new kotlinx.serialization.SerializationException("Unexpected index " + index);
                }
                checksum = input.decodeStringElement(DESCRIPTOR, 0);
            }
            // The structure is closed before the missing-field check, so an input without checksum
            // is fully consumed before the exception is thrown.
            input.endStructure(DESCRIPTOR);
            if (checksum == null) {
                throw new kotlinx.serialization.MissingFieldException("checksum", DESCRIPTOR.getSerialName());
            }
            return new WardrobeItemChecksum(checksum);
        }
    }

    public final String checksum;

    public WardrobeItemChecksum(String str) {
        this.checksum = str;
    }

    public final String getChecksum() {
        return checksum;
    }
}

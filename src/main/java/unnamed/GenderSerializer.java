package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A catalog item's gender as the server writes it: its wire name ("male", "female"). As Gender
 * says, any other text reads as null, which the catalog takes as an item for both genders; null is
 * written back as JSON null.
 */
public final class GenderSerializer implements KSerializer<Gender> {
    public static final GenderSerializer INSTANCE = new GenderSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.xavatar.catalog.Gender", PrimitiveKind.STRING.INSTANCE);

    private GenderSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Gender value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(value.wireName);
        }
    }

    @Override
    public Gender deserialize(Decoder decoder) {
        if (!decoder.decodeNotNullMark()) {
            decoder.decodeNull();
            return null;
        }
        String text = decoder.decodeString();
        for (Gender gender : Gender.values()) {
            if (gender.wireName.equals(text)) {
                return gender;
            }
        }
        return null;
    }
}

/*
 * Converts a ParentContact to and from kotlinx.serialization formats as four required elements:
 * uuid, a nullable gender, displayName and a validated-children count. The static block builds one
 * shared descriptor and singleton. deserialize reads elements in the decoder's order, records each
 * one in a bitmask and passes the mask with the values to the ParentContact constructor. serialize
 * writes all four elements every time, in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.uuid.Uuid;

public final class ParentContactSerializer implements GeneratedSerializer {
    public static final ParentContactSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ParentContactSerializer parentContactSerializer = new ParentContactSerializer();
        INSTANCE = parentContactSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.ParentContact", parentContactSerializer, 4);
        // Every element is registered as required (false), so serialize writes each one regardless
        // of its value.
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("gender", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("countOfValidatedChildren", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Only gender is wrapped as nullable, so a null gender can be written and read back. The
        // Uuid, String and Int elements have non-null serializers.
        return new KSerializer[]{UuidSerializer.INSTANCE, SerializerExtensions.nullable(GenderSerializers.serializer), StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder compositeDecoder__beginStructure = decoder.beginStructure(schemaNode);
        Uuid uuid = null;
        Gender gender = null;
        String displayName = null;
        // Bitmask of decoded elements with bit 1<<n for element n; a complete contact gives
        // 1|2|4|8 = 15.
        int i2 = 0;
        // Stays 0 when countOfValidatedChildren is absent, and bit 8 of the mask then stays clear.
        int count = 0;
        boolean isReadingElements = true;
        while (isReadingElements) {
            int iIndexOfElement = compositeDecoder__beginStructure.decodeElementIndex(schemaNode);
            // The nested checks dispatch on the index: -1 ends the loop, 0 to 3 read one element
            // each, and anything else is rejected.
            if (iIndexOfElement != -1) {
                if (iIndexOfElement != 0) {
                    if (iIndexOfElement != 1) {
                        if (iIndexOfElement != 2) {
                            if (iIndexOfElement == 3) {
                                count = compositeDecoder__beginStructure.decodeIntElement(schemaNode, 3);
                                i2 |= 8;
                            } else {
                                // An unknown index goes to throwUnknownField; null is returned
                                // only on this path.
                                SerializationUtils.throwUnknownField(iIndexOfElement);
                                return null;
                            }
                        } else {
                            displayName = compositeDecoder__beginStructure.decodeStringElement(schemaNode, 2);
                            i2 |= 4;
                        }
                    } else {
                        // The previous gender is passed as the old value, and the nullable decode
                        // can yield null.
                        gender = (Gender) compositeDecoder__beginStructure.decodeNullableSerializableElement(schemaNode, 1, GenderSerializers.serializer, gender);
                        i2 |= 2;
                    }
                } else {
                    uuid = (Uuid) compositeDecoder__beginStructure.decodeSerializableElement(schemaNode, 0, UuidSerializer.INSTANCE, uuid);
                    i2 |= 1;
                }
            } else {
                isReadingElements = false;
            }
        }
        // Closes the structure with the same static descriptor that schemaNode refers to.
        compositeDecoder__beginStructure.endStructure(descriptor);
        return new ParentContact(i2, uuid, gender, displayName, count);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ParentContact parentContact = (ParentContact) value;
        // getClass() rejects a null value with NullPointerException before the structure is
        // opened.
        parentContact.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder encoderC = encoder.beginStructure(schemaNode);
        encoderC.encodeSerializableElement(schemaNode, 0, UuidSerializer.INSTANCE, parentContact.uuid);
        // The nullable element call is what allows a null gender to be written.
        encoderC.encodeNullableSerializableElement(schemaNode, 1, GenderSerializers.serializer, parentContact.gender);
        encoderC.encodeStringElement(schemaNode, 2, parentContact.displayName);
        encoderC.encodeIntElement(schemaNode, 3, parentContact.count);
        encoderC.endStructure(schemaNode);
    }
}

/*
 * Serializes and deserializes ApiPopUp through kotlinx.serialization using the ten-element
 * descriptor built in the static block. deserialize accepts elements in whatever order the decoder
 * reports their indices. It sets one bit in a mask for each element it reads and passes that mask,
 * with the values, to the ApiPopUp constructor. serialize always writes the first four elements
 * and writes each of the last six only when it differs from its default or the format asks for
 * defaults. The descriptor, getOuterElements and both read and write paths share one index order,
 * and element 4's serializer comes from ApiPopUp.serializers everywhere, so all of them must
 * change together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiPopUpSerializer
implements KSerializer2 {
    /**
     * Shared instance; it is declared before the static block, so it already exists when the block
     * passes it to the descriptor, because static initializers run in textual order.
     */
    public static final ApiPopUpSerializer INSTANCE = new ApiPopUpSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor; both deserialize and
     * serialize use it to open their structure.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        // Returns the shared empty serializer array, so no extra serializers are supplied for this
        // type.
        return SerializerUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiPopUpSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Only slot 4 of this table is used, for the content element; getValue resolves it on
        // first use.
        LazyValue[] serializers = ApiPopUp.serializers;
        // Loop flag, cleared when the decoder reports -1, which kotlinx.serialization uses to mean
        // no more elements.
        int reading = 1;
        LocalDateTime expiration = null;
        Uuid uuid = null;
        PopUpIcon icon = null;
        String title = null;
        String message = null;
        PopUpContent content = null;
        ApiPopUpAction action = null;
        PopUpClose close = null;
        // Bit n is set when element n is read; for example, input carrying only uuid, icon, title
        // and message leaves mask at 0x0F (15).
        int mask = 0;
        // These defaults stay in place when ab_variant or show_notification is absent, matching
        // the values serialize skips writing.
        int abVariant = 0;
        boolean showNotification = false;
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The value read so far is passed back to the decoder, so a repeated key is
                    // handed the earlier value rather than starting from null.
                    uuid = (Uuid) structure.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    mask |= 1;
                    continue;
                case 1:
                    icon = (PopUpIcon) structure.decodeSerializableElement(descriptor, 1, PopUpIconSerializer.INSTANCE, icon);
                    mask |= 2;
                    continue;
                case 2:
                    title = structure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    message = structure.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // Content uses the lazily resolved serializer from ApiPopUp.serializers[4],
                    // the same one serialize and getOuterElements use.
                    content = (PopUpContent) structure.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), content);
                    mask |= 0x10;
                    continue;
                case 5:
                    action = (ApiPopUpAction) structure.decodeNullableSerializableElement(descriptor, 5, ApiPopUpActionSerializer.INSTANCE, action);
                    mask |= 0x20;
                    continue;
                case 6:
                    close = (PopUpClose) structure.decodeNullableSerializableElement(descriptor, 6, PopUpCloseSerializer.INSTANCE, close);
                    mask |= 0x40;
                    continue;
                case 7:
                    abVariant = structure.decodeIntElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    expiration = (LocalDateTime) structure.decodeNullableSerializableElement(descriptor, 8, DateTimeSerializer.INSTANCE, expiration);
                    mask |= 0x100;
                    continue;
                case 9:
                    showNotification = structure.decodeBooleanElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                default:
                    // An index outside 0 to 9 goes to Logger3.failUnknownIndex, and the method
                    // then returns null instead of building an ApiPopUp.
                    Logger3.failUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after the decoder reports -1, so the structure is closed after every
        // element has been consumed.
        structure.endStructure(descriptor);
        return new ApiPopUp(mask, uuid, icon, title, message, content, action, close, abVariant, expiration, showNotification);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // The four optional elements that accept null are wrapped as nullable; the other two
        // optional ones, ab_variant and show_notification, are plain int and boolean.
        KSerializer contentSerializer = NullableSerializers.nullable((KSerializer) ApiPopUp.serializers[4].getValue());
        KSerializer actionSerializer = NullableSerializers.nullable(ApiPopUpActionSerializer.INSTANCE);
        KSerializer closeSerializer = NullableSerializers.nullable(PopUpCloseSerializer.INSTANCE);
        KSerializer expirationSerializer = NullableSerializers.nullable(DateTimeSerializer.INSTANCE);
        // Array position must equal descriptor index: uuid, icon, title, message, content, action,
        // close, ab_variant, expiration, show_notification.
        KSerializer[] typeSerializerArray = new KSerializer[]{UuidSerializer.INSTANCE, PopUpIconSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, contentSerializer, actionSerializer, closeSerializer, IntSerializer.INSTANCE, expirationSerializer, BooleanSerializer.INSTANCE};
        return typeSerializerArray;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiPopUp popUp = (ApiPopUp) value;
        // The cast and getClass make a non-ApiPopUp value fail with ClassCastException and a null
        // value fail with NullPointerException before anything is written.
        popUp.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder structure = encoder.beginStructure(schemaNode);
        LazyValue[] serializers = ApiPopUp.serializers;
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        Uuid uuid = popUp.uuid;
        boolean showNotification = popUp.showNotification;
        LocalDateTime expiration = popUp.expiration;
        int abVariant = popUp.abVariant;
        PopUpClose close = popUp.closeAction;
        ApiPopUpAction action = popUp.action;
        PopUpContent content = popUp.content;
        structure.encodeSerializableElement(schemaNode, 0, uuidSerializer, uuid);
        structure.encodeSerializableElement(schemaNode, 1, PopUpIconSerializer.INSTANCE, popUp.icon);
        structure.encodeStringElement(schemaNode, 2, popUp.title);
        structure.encodeStringElement(schemaNode, 3, popUp.message);
        // optional elements are written only when non-default or when defaults must be encoded
        if (structure.shouldEncodeElementDefault(schemaNode, 4) || content != null) {
            structure.encodeNullableSerializableElement(schemaNode, 4, (KSerializer) serializers[4].getValue(), content);
        }
        if (structure.shouldEncodeElementDefault(schemaNode, 5) || action != null) {
            structure.encodeNullableSerializableElement(schemaNode, 5, ApiPopUpActionSerializer.INSTANCE, action);
        }
        if (structure.shouldEncodeElementDefault(schemaNode, 6) || close != null) {
            structure.encodeNullableSerializableElement(schemaNode, 6, PopUpCloseSerializer.INSTANCE, close);
        }
        // An ab_variant of 0 is omitted unless defaults are requested; deserialize then restores
        // 0, so the value survives a round trip.
        if (structure.shouldEncodeElementDefault(schemaNode, 7) || abVariant != 0) {
            structure.encodeIntElement(schemaNode, 7, abVariant);
        }
        if (structure.shouldEncodeElementDefault(schemaNode, 8) || expiration != null) {
            structure.encodeNullableSerializableElement(schemaNode, 8, DateTimeSerializer.INSTANCE, expiration);
        }
        // false is omitted under the same rule, and deserialize starts showNotification at false.
        if (structure.shouldEncodeElementDefault(schemaNode, 9) || showNotification) {
            structure.encodeBooleanElement(schemaNode, 9, showNotification);
        }
        structure.endStructure(schemaNode);
    }

    static {
        // Ten elements under this serial name; the strings given to addElement are the keys used
        // on the wire, such as ab_variant.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.popup.model.ApiPopUp", INSTANCE, 10);
        generatedDescriptor.addElement("uuid", false);
        generatedDescriptor.addElement("icon", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("message", false);
        // The second argument marks the element optional; exactly the six elements serialize may
        // skip are marked true.
        generatedDescriptor.addElement("content", true);
        generatedDescriptor.addElement("action", true);
        generatedDescriptor.addElement("close", true);
        generatedDescriptor.addElement("ab_variant", true);
        generatedDescriptor.addElement("expiration", true);
        generatedDescriptor.addElement("show_notification", true);
        descriptor = generatedDescriptor;
    }
}

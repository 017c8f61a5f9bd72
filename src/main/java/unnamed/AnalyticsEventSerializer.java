/*
 * Converts an AnalyticsEvent to and from kotlinx.serialization formats as a structure of ten
 * elements. The static block builds one shared descriptor and singleton before either direction
 * runs. deserialize reads the elements in whatever order the decoder reports them and records each
 * one seen in a bitmask. It then hands that mask and the values to the AnalyticsEvent constructor.
 * serialize always writes the four required elements and writes the six optional ones only when
 * they carry content or the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class AnalyticsEventSerializer implements GeneratedSerializer {
    /**
     * Shared singleton that callers use; the descriptor below is built from it, so both are set in
     * the same static block.
     */
    public static final AnalyticsEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnalyticsEventSerializer analyticsEventSerializer = new AnalyticsEventSerializer();
        INSTANCE = analyticsEventSerializer;
        // The count of 10 must match the ten addElement calls, the ten serializers in
        // childSerializers and the decode indices 0 to 9, or elements would be misnumbered.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.analytics.AnalyticsEvent", analyticsEventSerializer, 10);
        // The boolean flags whether the element is optional; uuid, event, date_event and locale
        // are required (false), so an input lacking them is not marked as complete in the mask.
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        pluginGeneratedSerialDescriptor.addElement("date_event", false);
        pluginGeneratedSerialDescriptor.addElement("locale", false);
        // From here on every element is optional (true), so a format may leave it out and the
        // decoder simply never reports its index.
        pluginGeneratedSerialDescriptor.addElement("os_family", true);
        pluginGeneratedSerialDescriptor.addElement("os_version", true);
        pluginGeneratedSerialDescriptor.addElement("app_version", true);
        pluginGeneratedSerialDescriptor.addElement("device_name", true);
        pluginGeneratedSerialDescriptor.addElement("device_manufacturer", true);
        pluginGeneratedSerialDescriptor.addElement("additional", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: index 2 (date_event) is the only Long, and every
        // other position reuses the same String serializer.
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Typed as the serializer only so it can be returned as null on the unknown-index path; a
        // successful decode returns an AnalyticsEvent instead.
        AnalyticsEventSerializer analyticsEventSerializer = null;
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder cDecoderA = decoder.beginStructure(schemaNode);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // Holds 0 until date_event is decoded; when that element is absent the 0 is passed on
        // together with a mask whose bit 4 is clear.
        long jJ = 0;
        boolean isReadingElements = true;
        // Bitmask of decoded elements, where element n sets bit 1<<n; reading uuid, event and
        // date_event gives 1|2|4 = 7, and all ten gives 1023.
        int i = 0;
        while (isReadingElements) {
            // The decoder chooses the order, so a value can arrive at any index; -1 is the
            // library's signal that the structure has no more elements.
            int iIndexOfElement = cDecoderA.decodeElementIndex(schemaNode);
            switch (iIndexOfElement) {
                case -1:
                    isReadingElements = false;
                    break;
                case 0:
                    String strO = cDecoderA.decodeStringElement(schemaNode, 0);
                    i |= 1;
                    str2 = strO;
                    break;
                case 1:
                    String strO2 = cDecoderA.decodeStringElement(schemaNode, 1);
                    i |= 2;
                    str3 = strO2;
                    break;
                case 2:
                    // The Long serializer takes the current value as its previous value and
                    // returns a boxed Long, which is unboxed through Number.
                    jJ = ((Number) cDecoderA.decodeSerializableElement(schemaNode, 2, LongSerializer.INSTANCE, jJ)).longValue();
                    i |= 4;
                    break;
                case 3:
                    String strO3 = cDecoderA.decodeStringElement(schemaNode, 3);
                    i |= 8;
                    str4 = strO3;
                    break;
                case 4:
                    String strO4 = cDecoderA.decodeStringElement(schemaNode, 4);
                    i |= 16;
                    str5 = strO4;
                    break;
                case 5:
                    String strO5 = cDecoderA.decodeStringElement(schemaNode, 5);
                    i |= 32;
                    str6 = strO5;
                    break;
                case 6:
                    String strO6 = cDecoderA.decodeStringElement(schemaNode, 6);
                    i |= 64;
                    str7 = strO6;
                    break;
                case 7:
                    String strO7 = cDecoderA.decodeStringElement(schemaNode, 7);
                    i |= 128;
                    str8 = strO7;
                    break;
                case 8:
                    String strO8 = cDecoderA.decodeStringElement(schemaNode, 8);
                    i |= 256;
                    str9 = strO8;
                    break;
                case 9:
                    String strO9 = cDecoderA.decodeStringElement(schemaNode, 9);
                    i |= 512;
                    str10 = strO9;
                    break;
                default:
                    // Any index outside 0 to 9 goes to throwUnknownField instead of being skipped
                    // silently.
                    SerializationUtils.throwUnknownField(iIndexOfElement);
                    return analyticsEventSerializer;
            }
        }
        // The structure has to be closed before the event is built, so the decoder is left
        // positioned after this object.
        cDecoderA.endStructure(schemaNode);
        // Arguments follow element order (uuid, event, date, locale, then the six optional
        // strings), led by the mask so the constructor can tell which values really arrived.
        return new AnalyticsEvent(i, str2, str3, jJ, str4, str5, str6, str7, str8, str9, str10);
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
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails for any other type, and getClass() throws NullPointerException on a null
        // value before anything is written.
        AnalyticsEvent what = (AnalyticsEvent) obj;
        what.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder cEncoderC = encoder.beginStructure(schemaNode);
        // The first four elements are written unconditionally and in index order.
        cEncoderC.encodeStringElement(schemaNode, 0, what.uuid);
        cEncoderC.encodeStringElement(schemaNode, 1, what.event);
        cEncoderC.encodeSerializableElement(schemaNode, 2, LongSerializer.INSTANCE, Long.valueOf(what.date));
        cEncoderC.encodeStringElement(schemaNode, 3, what.locale);
        // An optional element is written when the encoder asks for defaults or the value is not
        // the empty string; otherwise it is left out of the output. Each of the six optional
        // elements follows this same rule.
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 4) || !ErrorHandler.areEqual(what.osFamily, "")) {
            cEncoderC.encodeStringElement(schemaNode, 4, what.osFamily);
        }
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 5) || !ErrorHandler.areEqual(what.osVersion, "")) {
            cEncoderC.encodeStringElement(schemaNode, 5, what.osVersion);
        }
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 6) || !ErrorHandler.areEqual(what.appVersion, "")) {
            cEncoderC.encodeStringElement(schemaNode, 6, what.appVersion);
        }
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 7) || !ErrorHandler.areEqual(what.deviceName, "")) {
            cEncoderC.encodeStringElement(schemaNode, 7, what.deviceName);
        }
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 8) || !ErrorHandler.areEqual(what.deviceManufacturer, "")) {
            cEncoderC.encodeStringElement(schemaNode, 8, what.deviceManufacturer);
        }
        // The extra field is written under the element name "additional" at index 9.
        if (cEncoderC.shouldEncodeElementDefault(schemaNode, 9) || !ErrorHandler.areEqual(what.extra, "")) {
            cEncoderC.encodeStringElement(schemaNode, 9, what.extra);
        }
        cEncoderC.endStructure(schemaNode);
    }
}

/*
 * Describes a pack element to kotlinx.serialization as six indexed elements: 0 slug, 1 layer, 2
 * hasSkin, 3 hasHair, 4 animation, 5 variants. The static block fixes that order.
 * childSerializers, deserialize and serialize all rely on the same indices, so adding or
 * reordering an element means changing all four places together. deserialize accepts elements in
 * any order and builds a bit mask for ApiPackElement's constructor. serialize writes slug and
 * layer unconditionally and the other four only when they hold a value or the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ApiPackElement, one drawn layer of a pack item: slug (the image's name) and layer
 * are required; hasSkin, hasHair, animation and variants are optional.
 */
public final class ApiPackElementSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order. INSTANCE must be created here, before the static
     * block passes it to the descriptor; otherwise the descriptor would receive null.
     */
    public static final ApiPackElementSerializer INSTANCE = new ApiPackElementSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 6 must equal the number of addElement calls below, and each call's position is its
        // element index.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiPackElement", INSTANCE, 6);
        // The second argument marks an element as optional. Only slug and layer are false, so a
        // missing slug or layer leaves its bit clear in the mask passed to the constructor.
        generated.addElement("slug", false);
        generated.addElement("layer", false);
        generated.addElement("hasSkin", true);
        generated.addElement("hasHair", true);
        generated.addElement("animation", true);
        generated.addElement("variants", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow the descriptor's indices. Animation and variants are wrapped as
        // nullable because serialize can write null for them. Variants uses the same lazily built
        // serializer as slot 5 of ApiPackElement.childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, ModelSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ApiPackAnimationSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) ApiPackElement.childSerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder input = decoder.beginStructure(sd);
        // Bits: 1 slug, 2 layer, 4 hasSkin, 8 hasHair, 16 animation, 32 variants. For example, an
        // input with only slug, layer and hasSkin ends with seen = 1 | 2 | 4 = 7.
        int seen = 0;
        String slug = null;
        ElementLayer layer = null;
        boolean hasSkin = false;
        boolean hasHair = false;
        ApiPackAnimation animation = null;
        ItemList variants = null;
        // Each decoded element sets its own bit; the constructor checks the required ones.
        for (int index = input.decodeElementIndex(sd); index != -1; index = input.decodeElementIndex(sd)) {
            switch (index) {
                case 0:
                    slug = input.decodeStringElement(sd, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current layer is passed as the previous value, so a repeated layer key
                    // is decoded against what was read before it.
                    layer = (ElementLayer) input.decodeSerializableElement(sd, 1, ModelSerializer.INSTANCE, layer);
                    seen |= 2;
                    break;
                case 2:
                    hasSkin = input.decodeBooleanElement(sd, 2);
                    seen |= 4;
                    break;
                case 3:
                    hasHair = input.decodeBooleanElement(sd, 3);
                    seen |= 8;
                    break;
                case 4:
                    animation = (ApiPackAnimation) input.decodeNullableSerializableElement(sd, 4, ApiPackAnimationSerializer.INSTANCE, animation);
                    seen |= 16;
                    break;
                case 5:
                    variants = (ItemList) input.decodeNullableSerializableElement(sd, 5, (KSerializer) ApiPackElement.childSerializers[5].getValue(), variants);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0..5 goes to throwUnknownField; the return null only runs
                    // if that call returns.
                    SerializationUtils.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure before the object
        // is built.
        input.endStructure(sd);
        return new ApiPackElement(seen, slug, layer, hasSkin, hasHair, animation, variants);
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
        ApiPackElement element = (ApiPackElement) value;
        SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        output.encodeStringElement(sd, 0, element.slug);
        // element.layer is wrapped in a new ElementLayer before encoding, because ModelSerializer
        // works on ElementLayer, the type deserialize reads at index 1.
        output.encodeSerializableElement(sd, 1, ModelSerializer.INSTANCE, new ElementLayer(element.layer));
        // The optional elements are written when set, or when the format asks for defaults.
        if (output.shouldEncodeElementDefault(sd, 2) || element.hasSkin) {
            output.encodeBooleanElement(sd, 2, element.hasSkin);
        }
        if (output.shouldEncodeElementDefault(sd, 3) || element.hasHair) {
            output.encodeBooleanElement(sd, 3, element.hasHair);
        }
        if (output.shouldEncodeElementDefault(sd, 4) || element.animation != null) {
            output.encodeNullableSerializableElement(sd, 4, ApiPackAnimationSerializer.INSTANCE, element.animation);
        }
        if (output.shouldEncodeElementDefault(sd, 5) || element.variants != null) {
            output.encodeNullableSerializableElement(sd, 5, (KSerializer) ApiPackElement.childSerializers[5].getValue(), element.variants);
        }
        output.endStructure(sd);
    }
}

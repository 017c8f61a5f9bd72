/*
 * Converts ApiPackItem to and from kotlinx.serialization formats by hand, against an eight-element
 * descriptor built once when the class loads. Both directions use the descriptor order: slug,
 * preview, elements, defaultColor, locations, overrides, mirrorLocation, variantTriggers. Reading
 * gathers each element into a local and records it as a bit in a mask that goes to the ApiPackItem
 * constructor. Writing always emits the four required elements and skips an optional one that
 * holds its default (0 or null), unless the encoder asks for defaults. The serializers for the
 * list-valued elements come from ApiPackItem.childSerializers.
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

public final class ApiPackItemSerializer implements KSerializer2 {
    /**
     * Shared instance; the descriptor is also given it as its owning serializer.
     */
    public static final ApiPackItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiPackItemSerializer apiPackItemSerializer = new ApiPackItemSerializer();
        INSTANCE = apiPackItemSerializer;
        // Eight elements are declared, and the indexes 0 to 7 used in every method below follow
        // the order of the addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiPackItem", apiPackItemSerializer, 8);
        // The boolean marks an element optional: slug, preview, elements and locations are
        // expected in input, while defaultColor, overrides, mirrorLocation and variantTriggers may
        // be missing.
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("preview", false);
        pluginGeneratedSerialDescriptor.addElement("elements", false);
        pluginGeneratedSerialDescriptor.addElement("defaultColor", true);
        pluginGeneratedSerialDescriptor.addElement("locations", false);
        pluginGeneratedSerialDescriptor.addElement("overrides", true);
        pluginGeneratedSerialDescriptor.addElement("mirrorLocation", true);
        pluginGeneratedSerialDescriptor.addElement("variantTriggers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder compositeDecoder = decoder2.beginStructure(schemaNode);
        // Serializers for elements 2, 4, 5 and 7 are looked up by element index in this array; no
        // other slot is read here.
        StatefulValue[] statefulValueArr = ApiPackItem.childSerializers;
        ItemList variantTriggers = null;
        String slug = null;
        String preview = null;
        ItemList elements = null;
        AssetRegistry defaultColor = null;
        ItemList locations = null;
        ItemList overrides = null;
        String mirrorLocation = null;
        // Bit n is set once element n has been read, so input carrying only slug, preview,
        // elements and locations gives 1 + 2 + 4 + 16 = 23, which the constructor receives along
        // with the values.
        int mask = 0;
        boolean z = true;
        while (z) {
            // Elements may arrive in any order, and the loop runs until the decoder returns -1 for
            // no more elements; a repeated element overwrites the earlier value, which is passed
            // back in as the previous value.
            int index = compositeDecoder.decodeElementIndex(schemaNode);
            switch (index) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The slug travels as an ItemKey2 wrapper: the current string is wrapped to
                    // serve as the previous value, and the decoded wrapper is unwrapped back to a
                    // plain string.
                    ItemKey2 itemKey = (ItemKey2) compositeDecoder.decodeSerializableElement(schemaNode, 0, SlugValueSerializer.INSTANCE, slug != null ? new ItemKey2(slug) : null);
                    slug = itemKey != null ? itemKey.value : null;
                    mask |= 1;
                    break;
                case 1:
                    preview = compositeDecoder.decodeStringElement(schemaNode, 1);
                    mask |= 2;
                    break;
                case 2:
                    elements = (ItemList) compositeDecoder.decodeSerializableElement(schemaNode, 2, (KSerializer) statefulValueArr[2].getValue(), elements);
                    mask |= 4;
                    break;
                case 3:
                    defaultColor = (AssetRegistry) compositeDecoder.decodeSerializableElement(schemaNode, 3, ItemColorSerializer.INSTANCE, defaultColor);
                    mask |= 8;
                    break;
                case 4:
                    locations = (ItemList) compositeDecoder.decodeSerializableElement(schemaNode, 4, (KSerializer) statefulValueArr[4].getValue(), locations);
                    mask |= 16;
                    break;
                case 5:
                    overrides = (ItemList) compositeDecoder.decodeNullableSerializableElement(schemaNode, 5, (KSerializer) statefulValueArr[5].getValue(), overrides);
                    mask |= 32;
                    break;
                case 6:
                    // Same wrap and unwrap as for slug, but through BodySlot and a nullable read,
                    // so an explicit null in input leaves mirrorLocation null while still setting
                    // bit 64.
                    BodySlot bodySlot = (BodySlot) compositeDecoder.decodeNullableSerializableElement(schemaNode, 6, LocationSlugSerializer.INSTANCE, mirrorLocation != null ? new BodySlot(mirrorLocation) : null);
                    mirrorLocation = bodySlot != null ? bodySlot.value : null;
                    mask |= 64;
                    break;
                case 7:
                    variantTriggers = (ItemList) compositeDecoder.decodeNullableSerializableElement(schemaNode, 7, (KSerializer) statefulValueArr[7].getValue(), variantTriggers);
                    mask |= 128;
                    break;
                // Any index outside 0 to 7 is handed to Logger3.unknownField, and no ApiPackItem
                // is built.
                default:
                    Logger3.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop has seen -1, so the whole structure is consumed
        // before the object is built.
        compositeDecoder.endStructure(schemaNode);
        return new ApiPackItem(mask, slug, preview, elements, defaultColor, locations, overrides, mirrorLocation, variantTriggers);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StatefulValue[] statefulValueArr = ApiPackItem.childSerializers;
        // One serializer per element in descriptor order; elements 5, 6 and 7 are wrapped as
        // nullable to match the nullable reads and writes, while defaultColor is optional but not
        // nullable.
        return new KSerializer[]{SlugValueSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) statefulValueArr[2].getValue(), ItemColorSerializer.INSTANCE, (KSerializer) statefulValueArr[4].getValue(), NullableSerializers.nullable((KSerializer) statefulValueArr[5].getValue()), NullableSerializers.nullable(LocationSlugSerializer.INSTANCE), NullableSerializers.nullable((KSerializer) statefulValueArr[7].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiPackItem apiPackItem = (ApiPackItem) obj;
        // Calling getClass on a null obj throws NullPointerException, so a null item fails here
        // before anything is written.
        apiPackItem.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(schemaNode);
        StatefulValue[] statefulValueArr = ApiPackItem.childSerializers;
        compositeEncoder.encodeSerializableElement(schemaNode, 0, SlugValueSerializer.INSTANCE, new ItemKey2(apiPackItem.slug));
        compositeEncoder.encodeStringElement(schemaNode, 1, apiPackItem.preview);
        compositeEncoder.encodeSerializableElement(schemaNode, 2, (KSerializer) statefulValueArr[2].getValue(), apiPackItem.elements);
        // defaultColor is held as an int and wrapped in AssetRegistry only when written; 0 counts
        // as the default, so a color of 0 is left out unless the encoder wants defaults, and a
        // reader then sees bit 8 unset.
        int i = apiPackItem.defaultColor;
        if (!compositeEncoder.shouldEncodeElementDefault(schemaNode, 3)) {
            AssetRegistry.Companion.getClass();
        }
        if (compositeEncoder.shouldEncodeElementDefault(schemaNode, 3) || i != 0) {
            compositeEncoder.encodeSerializableElement(schemaNode, 3, ItemColorSerializer.INSTANCE, new AssetRegistry(i));
        }
        compositeEncoder.encodeSerializableElement(schemaNode, 4, (KSerializer) statefulValueArr[4].getValue(), apiPackItem.locations);
        ItemList itemList = apiPackItem.overrides;
        // The three nullable optional elements follow one rule: each is written when it is
        // non-null or when the encoder asks for defaults, so an explicit null appears only in that
        // second case.
        if (compositeEncoder.shouldEncodeElementDefault(schemaNode, 5) || itemList != null) {
            compositeEncoder.encodeNullableSerializableElement(schemaNode, 5, (KSerializer) statefulValueArr[5].getValue(), itemList);
        }
        String str = apiPackItem.mirrorLocation;
        if (compositeEncoder.shouldEncodeElementDefault(schemaNode, 6) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(schemaNode, 6, LocationSlugSerializer.INSTANCE, str != null ? new BodySlot(str) : null);
        }
        ItemList itemList2 = apiPackItem.variantTriggers;
        if (compositeEncoder.shouldEncodeElementDefault(schemaNode, 7) || itemList2 != null) {
            compositeEncoder.encodeNullableSerializableElement(schemaNode, 7, (KSerializer) statefulValueArr[7].getValue(), itemList2);
        }
        compositeEncoder.endStructure(schemaNode);
    }
}

/*
 * Converts ApiCatalogLocation values to and from the kotlinx.serialization structure described by
 * an eleven-element descriptor, which is built once in the static block. Element indices 0 to 10
 * link the descriptor names, the cases in deserialize, the serializer array in getOuterElements
 * and the writes in serialize, so adding or reordering a field means changing all four together.
 * Slug strings are wrapped in HandAttachment and group strings in GroupSlug, and both color fields
 * go through ApiCatalogColor.DEFAULT as BodyRegion values. Deserialize records which elements
 * arrived in a bit mask and passes it to the ApiCatalogLocation constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;

public final class ApiCatalogLocationSerializer implements KSerializer2 {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; moving it below the block would pass null.
     */
    public static final ApiCatalogLocationSerializer INSTANCE = new ApiCatalogLocationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second addElement argument marks an element as optional, so only slug and group are
        // required in the input. The last constructor argument is the element count and must equal
        // the number of addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.catalog.ApiCatalogLocation", INSTANCE, 11);
        generatedDescriptor.addElement("slug", false);
        generatedDescriptor.addElement("group", false);
        generatedDescriptor.addElement("mandatory", true);
        generatedDescriptor.addElement("display_name", true);
        generatedDescriptor.addElement("global_name", true);
        generatedDescriptor.addElement("color", true);
        generatedDescriptor.addElement("palette", true);
        generatedDescriptor.addElement("mirror_location", true);
        generatedDescriptor.addElement("color_sync", true);
        generatedDescriptor.addElement("no_items", true);
        generatedDescriptor.addElement("no_color", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = ApiCatalogLocationSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int readMore = 1;
        // Each element's value is kept in a local so that a repeated key is decoded with the
        // earlier value as its old value. When an element never appears, its boolean stays false
        // and its object stays null.
        BodyRegion colorSync = null;
        String slug = null;
        String group = null;
        String displayName = null;
        String globalName = null;
        BodyRegion color = null;
        String palette = null;
        String mirrorLocation = null;
        // Bit n is set when element n is read, so input carrying only slug, group and palette
        // gives 1 | 2 | 64 = 67.
        int seenMask = 0;
        boolean mandatory = false;
        boolean noItems = false;
        boolean noColor = false;
        while (readMore != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal; clearing readMore leaves the loop
                // and continues to endStructure.
                case -1:
                    readMore = 0;
                    continue;
                case 0: {
                    // The slug is decoded as a HandAttachment and unwrapped to its string, and any
                    // earlier string is rewrapped so the decoder receives it as the old value.
                    HandAttachment slugValue = (HandAttachment) input.decodeSerializableElement(descriptor, 0, LocationSlugSerializer.INSTANCE, slug != null ? new HandAttachment(slug) : null);
                    slug = slugValue != null ? slugValue.value : null;
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    GroupSlug groupValue = (GroupSlug) input.decodeSerializableElement(descriptor, 1, GroupSlugSerializer.INSTANCE, group != null ? new GroupSlug(group) : null);
                    if (groupValue != null) {
                        group = groupValue.value;
                    } else {
                        group = null;
                    }
                    seenMask |= 2;
                    continue;
                }
                case 2:
                    // Non-null booleans are read directly, and a repeated key overwrites the
                    // earlier value.
                    mandatory = input.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    displayName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, displayName);
                    seenMask |= 8;
                    continue;
                case 4:
                    globalName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, globalName);
                    seenMask |= 16;
                    continue;
                case 5:
                    // Both color and color_sync (case 8) use ApiCatalogColor.DEFAULT and are held
                    // as nullable BodyRegion values.
                    color = (BodyRegion) input.decodeNullableSerializableElement(descriptor, 5, ApiCatalogColor.DEFAULT, color);
                    seenMask |= 32;
                    continue;
                case 6:
                    palette = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, palette);
                    seenMask |= 64;
                    continue;
                case 7: {
                    // mirror_location uses the same slug serializer as element 0 but through the
                    // nullable path, so an explicit null clears it.
                    HandAttachment mirrorValue = (HandAttachment) input.decodeNullableSerializableElement(descriptor, 7, LocationSlugSerializer.INSTANCE, mirrorLocation != null ? new HandAttachment(mirrorLocation) : null);
                    if (mirrorValue != null) {
                        mirrorLocation = mirrorValue.value;
                    } else {
                        mirrorLocation = null;
                    }
                    seenMask |= 128;
                    continue;
                }
                case 8:
                    colorSync = (BodyRegion) input.decodeNullableSerializableElement(descriptor, 8, ApiCatalogColor.DEFAULT, colorSync);
                    seenMask |= 256;
                    continue;
                case 9:
                    noItems = input.decodeBooleanElement(descriptor, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    noColor = input.decodeBooleanElement(descriptor, 10);
                    seenMask |= 1024;
                    continue;
                default:
                    // An index outside 0..10 is logged through Logger3, and the method returns
                    // null instead of a location.
                    Logger3.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // The mask comes first, followed by the values in descriptor index order.
        return new ApiCatalogLocation(seenMask, slug, group, mandatory, displayName, globalName, color, palette, mirrorLocation, colorSync, noItems, noColor);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Entries follow the descriptor indices. The nullable wrappers mark the elements that may
        // be null; only the two slugs and the three booleans are non-null.
        Object[] serializers = new KSerializer[]{LocationSlugSerializer.INSTANCE, GroupSlugSerializer.INSTANCE, BooleanSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(ApiCatalogColor.DEFAULT), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(LocationSlugSerializer.INSTANCE), NullableSerializers.nullable(ApiCatalogColor.DEFAULT), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return (KSerializer[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        ApiCatalogLocation location = (ApiCatalogLocation) value;
        // getClass() serves as a null check and throws NullPointerException for a null value
        // before anything is written.
        location.getClass();
        SerialDescriptor descriptor = ApiCatalogLocationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LocationSlugSerializer slugSerializer = LocationSlugSerializer.INSTANCE;
        String slug = location.slug;
        boolean noColor = location.noColor;
        boolean noItems = location.noItems;
        BodyRegion colorSync = location.colorSync;
        String mirrorLocation = location.mirrorLocation;
        String palette = location.palette;
        BodyRegion color = location.color;
        String globalName = location.globalName;
        String displayName = location.displayName;
        boolean mandatory = location.mandatory;
        // Elements 0 and 1 are always written, which matches their required status in the
        // descriptor.
        output.encodeSerializableElement(descriptor, 0, slugSerializer, new HandAttachment(slug));
        GroupSlugSerializer groupSerializer = GroupSlugSerializer.INSTANCE;
        String group = location.group;
        output.encodeSerializableElement(descriptor, 1, groupSerializer, new GroupSlug(group));
        // Each optional element is written only when the encoder asks for defaults or the value
        // differs from its default of false or null. With defaults off, a location whose mandatory
        // is false and whose nullable fields are all null is written as just slug and group.
        if (output.shouldEncodeElementDefault(descriptor, 2) || mandatory) {
            output.encodeBooleanElement(descriptor, 2, mandatory);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || displayName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, displayName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || globalName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, globalName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || color != null) {
            output.encodeNullableSerializableElement(descriptor, 5, ApiCatalogColor.DEFAULT, color);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || palette != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, palette);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || mirrorLocation != null) {
            // The mirror string is rewrapped as HandAttachment for the slug serializer, and null
            // stays null.
            output.encodeNullableSerializableElement(descriptor, 7, slugSerializer, mirrorLocation != null ? new HandAttachment(mirrorLocation) : null);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || colorSync != null) {
            output.encodeNullableSerializableElement(descriptor, 8, ApiCatalogColor.DEFAULT, colorSync);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || noItems) {
            output.encodeBooleanElement(descriptor, 9, noItems);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || noColor) {
            output.encodeBooleanElement(descriptor, 10, noColor);
        }
        output.endStructure(descriptor);
    }
}

/*
 * Serializer for ApiCatalogItem with seven elements. deserialize reads elements in whatever order
 * the decoder reports them, recording each index it sees in a bit mask that goes to the
 * ApiCatalogItem constructor along with the values. serialize writes all seven in index order,
 * leaving out only display_name when it holds its default. The slug and location strings pass
 * through the ItemKey2 and BodySlot wrappers so their own serializers can handle them, and
 * childSerializers lists serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiCatalogItemSerializer implements GeneratedSerializer {
    public static final ApiCatalogItemSerializer INSTANCE = new ApiCatalogItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices used by deserialize, serialize and
        // childSerializers; only display_name, at index 6, is marked optional.
        final PluginGeneratedSerialDescriptor o = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.catalog.ApiCatalogItem", INSTANCE, 7);
        o.addElement("slug", false);
        o.addElement("location", false);
        o.addElement("gender", false);
        o.addElement("rarity", false);
        o.addElement("is_free", false);
        o.addElement("is_premium", false);
        o.addElement("display_name", true);
        descriptor = o;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final Object deserialize(final Decoder decoder2) {
        final SerialDescriptor descriptor = ApiCatalogItemSerializer.descriptor;
        final CompositeDecoder decoder = decoder2.beginStructure(descriptor);
        int running = 1;
        // Bit n is set when element n is read, so reading all seven elements gives 0x7F; the
        // constructor receives this mask together with the values.
        int mask = 0;
        boolean isFree = false;
        boolean isPremium = false;
        String slug = null;
        String location = null;
        Gender gender = null;
        Rarity rarity = null;
        String displayName = null;
        while (running != 0) {
            final int i = decoder.decodeElementIndex(descriptor);
            switch (i) {
                case 0: {
                    // The previous slug is wrapped again to serve as the old value, then
                    // unwrapped; a null result leaves slug null.
                    final ItemKey2 itemKey2 = (ItemKey2) decoder.decodeSerializableElement(descriptor, 0, SlugValueSerializer.INSTANCE, (slug != null) ? new ItemKey2(slug) : null);
                    if (itemKey2 != null) {
                        slug = itemKey2.value;
                    }
                    else {
                        slug = null;
                    }
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    final BodySlot bodySlot = (BodySlot) decoder.decodeSerializableElement(descriptor, 1, LocationSlugSerializer.INSTANCE, (location != null) ? new BodySlot(location) : null);
                    if (bodySlot != null) {
                        location = bodySlot.value;
                    }
                    else {
                        location = null;
                    }
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    gender = (Gender) decoder.decodeSerializableElement(descriptor, 2, GenderSerializer.INSTANCE, gender);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    // Rarity and display name are the only elements decoded as nullable.
                    rarity = (Rarity) decoder.decodeNullableSerializableElement(descriptor, 3, ItemRarityAdapter.INSTANCE, rarity);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    isFree = decoder.decodeBooleanElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    isPremium = decoder.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    displayName = (String) decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, displayName);
                    mask |= 0x40;
                    continue;
                }
                // -1 is the decoder's end-of-structure index and ends the loop.
                case -1: {
                    running = 0;
                    continue;
                }
                // An index outside 0..6 is reported and the method returns null at once, without
                // calling endStructure.
                default: {
                    Logger3.reportUnknownField(i);
                    return null;
                }
            }
        }
        decoder.endStructure(descriptor);
        return new ApiCatalogItem(mask, slug, location, gender, rarity, isFree, isPremium, displayName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer nullableRarity = NullableSerializers.nullable(ItemRarityAdapter.INSTANCE);
        final KSerializer nullableString = NullableSerializers.nullable(StringSerializer.INSTANCE);
        final KSerializer[] array = new KSerializer[7];
        array[0] = SlugValueSerializer.INSTANCE;
        array[1] = LocationSlugSerializer.INSTANCE;
        array[2] = GenderSerializer.INSTANCE;
        array[3] = nullableRarity;
        // Indices 4 and 5 share the boolean serializer, and indices 3 and 6 use nullable wrappers
        // to match the nullable decoding.
        array[5] = (array[4] = BooleanSerializer.INSTANCE);
        array[6] = nullableString;
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiCatalogItemSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder2, final Object value) {
        final ApiCatalogItem item = (ApiCatalogItem) value;
        final SerialDescriptor descriptor = ApiCatalogItemSerializer.descriptor;
        final CompositeEncoder encoder = encoder2.beginStructure(descriptor);
        final String slug = item.slug;
        final String displayName = item.displayName;
        // Slug and location are wrapped again so the same serializers used in deserialize write
        // them.
        encoder.encodeSerializableElement(descriptor, 0, SlugValueSerializer.INSTANCE, new ItemKey2(slug));
        encoder.encodeSerializableElement(descriptor, 1, LocationSlugSerializer.INSTANCE, new BodySlot(item.location));
        encoder.encodeSerializableElement(descriptor, 2, GenderSerializer.INSTANCE, item.gender);
        encoder.encodeNullableSerializableElement(descriptor, 3, ItemRarityAdapter.INSTANCE, item.rarity);
        encoder.encodeBooleanElement(descriptor, 4, item.isFree);
        encoder.encodeBooleanElement(descriptor, 5, item.isPremium);
        // display_name is written when the format asks for defaults or when the value differs from
        // its default literal; otherwise it is left out.
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || !Objects3.areEqual(displayName, "")) {
            encoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, displayName);
        }
        encoder.endStructure(descriptor);
    }
}

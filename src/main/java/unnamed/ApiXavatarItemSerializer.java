/*
 * Converts AvatarItem values to and from a three-element kotlinx.serialization structure of slug,
 * color and mirror. The static descriptor fixes element order and optionality, and serialize and
 * deserialize both use it, so the indexes 0, 1 and 2 in both methods must match the addElement
 * order. Decoding unwraps the slug from ItemKey2 and turns an absent color into 0. Encoding does
 * the reverse, and omits color 0 and mirror false unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

public final class ApiXavatarItemSerializer implements KSerializer2 {
    public static final ApiXavatarItemSerializer INSTANCE = new ApiXavatarItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and must equal the number of addElement calls
        // that follow, because the descriptor indexes elements 0 to 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiXavatarItem", INSTANCE, 3);
        // false marks slug as required, which deserialize checks through bit 1 of its seen-field
        // mask; true marks color and mirror as optional.
        serialDescriptor.addElement("slug", false);
        serialDescriptor.addElement("color", true);
        serialDescriptor.addElement("mirror", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiXavatarItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int running = 1;
        // One bit per element that was present in the input.
        int seenFields = 0;
        boolean mirror = false;
        String slug = null;
        XavatarItemColor color = null;
        // Reads elements in whatever order the decoder returns them until it reports -1 for the
        // end of the structure, and each branch ORs in its bit. For example, input holding only
        // slug and mirror ends with mask 1 | 4 = 5.
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            mirror = composite.decodeBooleanElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        // Any index other than 0, 1 or 2 is outside the descriptor and goes to the
                        // unknown-field error.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                    }
                    // The color decoded so far is passed as the previous value, so a repeated
                    // color key is handed the earlier result.
                    color = (XavatarItemColor) composite.decodeNullableSerializableElement(descriptor, 1, XavatarItemColorType.INSTANCE, color);
                    seenFields |= 2;
                    continue;
                }
                // The slug travels wrapped in ItemKey2, so the current string is rewrapped as the
                // previous value; a null result leaves slug null.
                ItemKey2 key = (ItemKey2) composite.decodeNullableSerializableElement(descriptor, 0, SlugValueSerializer.INSTANCE, slug != null ? new ItemKey2(slug) : null);
                if (key != null) {
                    slug = key.value;
                } else {
                    slug = null;
                }
                seenFields |= 1;
                continue;
            }
            running = 0;
        }
        composite.endStructure(descriptor);
        // slug is required: without it the item cannot be built.
        if ((seenFields & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
        }
        // A missing or null color becomes 0, so an absent color and an explicit color 0 decode to
        // equal AvatarItems.
        return new AvatarItem(slug, color == null ? 0 : color.value, mirror);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // The order must follow the descriptor's element indexes 0, 1 and 2.
        return new KSerializer[]{SlugValueSerializer.INSTANCE, XavatarItemColorType.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AvatarItem item = (AvatarItem) value;
        // Throws NullPointerException for a null item before any field is read or any output is
        // started.
        item.getClass();
        SerialDescriptor descriptor = ApiXavatarItemSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        SlugValueSerializer slugSerializer = SlugValueSerializer.INSTANCE;
        String slug = item.id;
        boolean mirror = item.mirror;
        int colorValue = item.color;
        composite.encodeSerializableElement(descriptor, 0, slugSerializer, new ItemKey2(slug));
        // Color 0 counts as the default value. It is written only when the encoder requests
        // defaults or the color is non-zero, which matches deserialize mapping an absent color
        // back to 0.
        colorBlock: {
            if (!composite.shouldEncodeElementDefault(descriptor, 1)) {
                XavatarItemColor.Companion.getClass();
                if (colorValue == 0) {
                    break colorBlock;
                }
            }
            composite.encodeSerializableElement(descriptor, 1, XavatarItemColorType.INSTANCE, new XavatarItemColor(colorValue));
        }
        // mirror follows the same rule, with false as its default.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || mirror) {
            composite.encodeBooleanElement(descriptor, 2, mirror);
        }
        composite.endStructure(descriptor);
    }
}

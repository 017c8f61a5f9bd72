package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The first JSON form of a stored avatar (ItemData), the one AvatarItems.serializeAvatar writes:
 * {"version": 1, "skin_color": "#RRGGBB", "items": [{"slug": ..., "color": "#RRGGBB"}, ...]}.
 * ApiSerializer hands it the JSON whose version is 1. It has no hair colour and no body items of
 * its own (the gender's defaults stand in for them, see ComposeTextHelper.buildSegments), so they
 * read as none and empty. Colours are written as six hex digits and read back as opaque ARGB.
 */
public final class ApiXavatarV1Serializer implements KSerializer {
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.model.ApiXavatarV1", null, 3);
        classDescriptor.addElement("version", false);
        classDescriptor.addElement("skin_color", true);
        classDescriptor.addElement("items", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("The version 1 xavatar is read from JSON only");
        }
        JsonObject avatar = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        int skin = 0;
        JsonElement skinElement = avatar.get("skin_color");
        if (skinElement != null) {
            skin = parseColor(JsonElementKt.getJsonPrimitive(skinElement).getContent());
        }
        ItemList items = new ItemList();
        JsonElement itemsElement = avatar.get("items");
        if (itemsElement != null) {
            for (JsonElement itemElement : JsonElementKt.getJsonArray(itemsElement)) {
                JsonObject item = JsonElementKt.getJsonObject(itemElement);
                JsonElement slug = item.get("slug");
                if (slug == null) {
                    throw new SerializationException("A version 1 xavatar item has no slug");
                }
                JsonElement color = item.get("color");
                items.add(new AvatarItem(JsonElementKt.getJsonPrimitive(slug).getContent(),
                        color != null ? parseColor(JsonElementKt.getJsonPrimitive(color).getContent()) : 0, false));
            }
        }
        // Bits 0, 2 and 3 are present (version, colors, items); checksum and body items default.
        return new ItemData(1 | 4 | 8, 1, null, new ApiXavatarColors(1, new AssetRegistry(skin), null), items, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("The version 1 xavatar is written as JSON only");
        }
        ItemData avatar = (ItemData) value;
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("version", JsonElementKt.JsonPrimitive(1));
        if (avatar.colors.skin != 0) {
            fields.put("skin_color", JsonElementKt.JsonPrimitive(formatColor(avatar.colors.skin)));
        }
        List<JsonElement> items = new ArrayList<>();
        for (Object entry : avatar.items) {
            AvatarItem item = (AvatarItem) entry;
            Map<String, JsonElement> itemFields = new LinkedHashMap<>();
            itemFields.put("slug", JsonElementKt.JsonPrimitive(item.id));
            if (item.color != 0) {
                itemFields.put("color", JsonElementKt.JsonPrimitive(formatColor(item.color)));
            }
            items.add(new JsonObject(itemFields));
        }
        fields.put("items", new JsonArray(items));
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(fields));
    }

    /** "#RRGGBB" as an opaque ARGB colour. */
    private static int parseColor(String text) {
        if (text.length() != 7 || text.charAt(0) != '#') {
            throw new SerializationException("Not a #RRGGBB colour: '" + text + "'");
        }
        try {
            return 0xFF000000 | Integer.parseInt(text.substring(1), 16);
        } catch (NumberFormatException e) {
            throw new SerializationException("Not a #RRGGBB colour: '" + text + "'");
        }
    }

    /** The low 24 bits as "#RRGGBB", as AvatarItems.serializeAvatar writes colours. */
    private static String formatColor(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}

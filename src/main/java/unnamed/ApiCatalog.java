package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * The avatar catalog as the server sends it (items/catalog/v2, read by FetchCatalogWorker) and as
 * the app keeps it in catalog.json: its date, the location groups, the colour palettes, the
 * locations, the items, the emotions and the default boy and girl avatars. toCatalog() turns it
 * into the Catalog the app reads, the form AvatarCatalogItems.buildCatalog gives the bundled one.
 * Groups, palettes and emotions have no serializer of their own in the app: they are kept as the
 * JSON objects the server sent (so the stored file holds exactly the server's answer) and only read
 * in toCatalog.
 */
public final class ApiCatalog {
    /** Found by kotlinx.serialization for ApiCatalog: ApiCatalogSerializer. */
    public static final LayerSerializers Companion = new LayerSerializers();

    /** The element serializers of the lists (indices 1 to 5), built on first use. */
    public static final StatefulValue[] childSerializers = {
            null,
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(JsonObject.Companion.serializer())),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(JsonObject.Companion.serializer())),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiCatalogLocationSerializer.INSTANCE)),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiCatalogItemSerializer.INSTANCE)),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(JsonObject.Companion.serializer())),
            null
    };

    public final long dateUpdate;
    public final ItemList groups;
    public final ItemList palettes;
    public final ItemList locations;
    public final ItemList items;
    public final ItemList emotions;
    public final ApiCatalogXavatars defaultXavatars;

    /** mask has bit i set when element i was read; all seven are required. */
    public ApiCatalog(int mask, long dateUpdate, ItemList groups, ItemList palettes, ItemList locations, ItemList items, ItemList emotions, ApiCatalogXavatars defaultXavatars) {
        if ((mask & 0x7F) != 0x7F) {
            SerializationUtils.throwMissingField(mask, 0x7F, ApiCatalogSerializer.INSTANCE.getDescriptor());
        }
        this.dateUpdate = dateUpdate;
        this.groups = groups;
        this.palettes = palettes;
        this.locations = locations;
        this.items = items;
        this.emotions = emotions;
        this.defaultXavatars = defaultXavatars;
    }

    /** The date the catalog was last changed on the server (epoch milliseconds). */
    public final long version() {
        return this.dateUpdate;
    }

    /**
     * This catalog in the app's form. Names come as the server sends them (already localized);
     * a location takes its palette by name, else the palette of the colour it follows, else the
     * default one ("default"), and none when it has no colour; its ids follow the server's order.
     */
    public final Catalog toCatalog() {
        ItemList catalogGroups = new ItemList(this.groups.size());
        for (Object element : this.groups) {
            JsonObject group = (JsonObject) element;
            String key = text(group, "slug");
            catalogGroups.add(new CatalogLocation(key, label(text(group, "display_name"), key)));
        }

        Map<String, ItemList> paletteByName = new HashMap<>();
        for (Object element : this.palettes) {
            JsonObject palette = (JsonObject) element;
            ItemList colors = new ItemList();
            JsonElement entries = palette.get("colors");
            if (entries instanceof JsonArray) {
                for (JsonElement entry : (JsonArray) entries) {
                    JsonObject color = JsonElementKt.getJsonObject(entry);
                    String hex = text(color, "color");
                    colors.add(new CatalogColor(android.graphics.Color.parseColor(hex), label(text(color, "display_name"), hex)));
                }
            }
            paletteByName.put(text(palette, "slug"), colors);
        }

        ItemList catalogLocations = new ItemList(this.locations.size());
        int id = 0;
        for (Object element : this.locations) {
            ApiCatalogLocation location = (ApiCatalogLocation) element;
            ItemList palette = null;
            if (!location.noColor) {
                String name = location.palette;
                if (name == null) {
                    name = location.colorSync != null ? location.colorSync.key : AvatarCatalogItems.PAL_DEFAULT;
                }
                palette = paletteByName.get(name);
            }
            DisplayText globalLabel = location.globalName != null ? new LocalizedText(location.globalName) : null;
            catalogLocations.add(new LabeledItem(id++, location.slug, location.group, label(location.displayName, location.slug), globalLabel, palette,
                    location.color, location.colorSync, location.mirrorLocation, location.mandatory,
                    AvatarCatalogItems.CAT_BODY.equals(location.group), location.noItems));
        }

        ItemList catalogItems = new ItemList(this.items.size());
        for (Object element : this.items) {
            ApiCatalogItem item = (ApiCatalogItem) element;
            Rarity rarity = item.rarity != null ? item.rarity : Rarity.Common;
            catalogItems.add(new CatalogItem(item.slug, item.gender, rarity, item.isFree, item.isPremium, item.location, label(item.displayName, item.slug)));
        }

        ItemList catalogEmotions = new ItemList(this.emotions.size());
        for (Object element : this.emotions) {
            JsonObject emotion = (JsonObject) element;
            String slug = text(emotion, "slug");
            catalogEmotions.add(new CatalogEmotion(slug, gender(text(emotion, "gender")), label(text(emotion, "display_name"), slug)));
        }

        return new Catalog(this.dateUpdate, catalogGroups, catalogItems, catalogLocations, catalogEmotions, this.defaultXavatars.boy, this.defaultXavatars.girl);
    }

    /** The text of a field, null when it is absent or JSON null. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        return JsonElementKt.getJsonPrimitive(value).getContent();
    }

    /** A name as sent; an empty or missing one shows fallback (the slug) instead. */
    private static LocalizedText label(String name, String fallback) {
        return new LocalizedText(name == null || name.isEmpty() ? fallback : name);
    }

    private static Gender gender(String wireName) {
        for (Gender gender : Gender.values()) {
            if (gender.wireName.equals(wireName)) {
                return gender;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiCatalog)) {
            return false;
        }
        ApiCatalog other = (ApiCatalog) obj;
        return this.dateUpdate == other.dateUpdate && this.groups.equals(other.groups) && this.palettes.equals(other.palettes)
                && this.locations.equals(other.locations) && this.items.equals(other.items) && this.emotions.equals(other.emotions)
                && this.defaultXavatars.equals(other.defaultXavatars);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.dateUpdate, this.groups, this.palettes, this.locations, this.items, this.emotions, this.defaultXavatars);
    }

    @Override
    public final String toString() {
        return "ApiCatalog(dateUpdate=" + this.dateUpdate + ", groups=" + this.groups + ", palettes=" + this.palettes + ", locations=" + this.locations
                + ", items=" + this.items + ", emotions=" + this.emotions + ", defaultXavatars=" + this.defaultXavatars + ")";
    }
}

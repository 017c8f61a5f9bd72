/*
 * Works on avatar item data. Two converters turn data of any version other than 2 into version 2.
 * Each sorts items into two lists by their category's selected flag, moves the first non-zero hair
 * color into the colors, and adds default items for category slots that no item covers.
 * normalizeAvatar takes its categories from an AvatarCatalog and always uses the boy defaults.
 * addMissingDefaults takes them from an XavatarRegistry and uses the defaults for the given
 * gender. serializeAvatar writes the data as UTF-8 JSON bytes. It passes every item through
 * writeItem with one shared filter set, so an item whose slot, tags or options were already
 * written is skipped.
 */
package unnamed;

import android.util.JsonWriter;

import androidx.collection.MutableScatterSet;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AvatarItems {
    public static final ItemList boyDefaults;
    public static final ItemList girlDefaults;
    public static final AvatarItems instance;

    static {
        instance = new AvatarItems();
        XavatarItemColor.Companion.getClass();
        boyDefaults = ItemLists.of(new AvatarItem[]{new AvatarItem(0, 4, "body_0"), new AvatarItem(0, 4, "hair_0"), new AvatarItem(0, 4, "eyes_0"), new AvatarItem(0, 4, "mouth_0")});
        girlDefaults = ItemLists.of(new AvatarItem[]{new AvatarItem(0, 4, "body_girl_0"), new AvatarItem(0, 4, "hair_girl_0"), new AvatarItem(0, 4, "eyes_girl_0"), new AvatarItem(0, 4, "mouth_2")});
    }

    /**
     * Ordinal 0 maps to the boy defaults and 1 to the girl defaults; any other ordinal goes to
     * Unreachable.fail and, if that returns, to null.
     */
    public static ItemList defaultsFor(Gender gender) {
        gender.getClass();
        int ordinal = gender.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return girlDefaults;
            }
            Unreachable.fail();
            return null;
        }
        return boyDefaults;
    }

    /**
     * Version 2 data keeps its colors unchanged. Otherwise the first item whose registry entry is
     * titled "hair" supplies the tint, and items with no registry entry are passed over. A color
     * value of 0 or 1, or no hair item at all, leaves the colors as they are. Any other value
     * replaces only the hair color with the value XavatarItemColor.resolve gives for it, and keeps
     * skin.
     */
    public static ApiXavatarColors resolveHairTint(ItemData itemData, NamedRegistryEntry namedRegistryEntry) {
        itemData.getClass();
        ApiXavatarColors avatarColors = itemData.colors;
        namedRegistryEntry.getClass();
        if (itemData.version == 2) {
            return avatarColors;
        }
        ItemList itemList = itemData.items;
        Object[] array = itemList.content;
        int size = itemList.size;
        Object obj = null;
        for (int i = 0; i < size; i++) {
            ListEntry entry = namedRegistryEntry.get(((AvatarItem) array[i]).id);
            String str = entry != null ? entry.title : null;
            if (str != null && str.equals("hair")) {
                obj = array[i];
                break;
            }
        }
        AvatarItem hairItem = (AvatarItem) obj;
        XavatarItemColor colorValue = hairItem != null ? new XavatarItemColor(hairItem.color) : null;
        if (colorValue != null) {
            int value = colorValue.value;
            if (value != 0 && value != 1) {
                return new ApiXavatarColors(avatarColors.skin, XavatarItemColor.resolve(value, avatarColors));
            }
        }
        return avatarColors;
    }

    /**
     * An entry is written only if neither its slot title nor any of its tags or options is already
     * in filter. Writing it then adds all three to filter, so items later in the same call chain
     * that share any of them are dropped. The object holds "slug" and, when rgbOrNull gives a
     * value, "color" as "#RRGGBB" from its low 24 bits: for example 0xFF336699 becomes "#336699".
     */
    public static void writeItem(JsonWriter jsonWriter, ListEntry listEntry, int i, MutableScatterSet filter) throws IOException {
        String str = listEntry.title;
        Set set = listEntry.options;
        Set set2 = listEntry.tags;
        if (!filter.contains(new BodySlot(str)) && !WorkerFactory.containsAny(filter, (Collection) set2) && !WorkerFactory.containsAny(filter, (Collection) set)) {
            filter.plusAssign(new BodySlot(str));
            filter.addAll((Iterable) set2);
            filter.addAll((Iterable) set);
            jsonWriter.beginObject();
            TaggedHolder objectWriter = new TaggedHolder(jsonWriter);
            objectWriter.writeField("slug", listEntry.key);
            Number number = AssetRegistry.rgbOrNull(i);
            if (number != null) {
                int intValue = number.intValue();
                objectWriter.beginName("color").value(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(intValue & 16777215)}, 1)));
            }
            jsonWriter.endObject();
        }
    }

    /**
     * The object holds the version, an optional "skin_color" in the same "#RRGGBB" form, and an
     * "items" array. The plain items are written before the body items, and one filter is shared,
     * so a plain item takes the slot over a body item with the same slot, tag or option. Items
     * with no registry entry are left out.
     */
    public static byte[] serializeAvatar(ItemData itemData, NamedRegistryEntry namedRegistryEntry) {
        try {
            namedRegistryEntry.getClass();
            itemData.getClass();
            ApiXavatarColors avatarColors = itemData.colors;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Charset charset = StandardCharsets.UTF_8;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(byteArrayOutputStream, charset);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            try {
                JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
                try {
                    jsonWriter.beginObject();
                    TaggedHolder objectWriter = new TaggedHolder(jsonWriter);
                    objectWriter.writeVersion();
                    Number number = AssetRegistry.rgbOrNull(avatarColors.skin);
                    if (number != null) {
                        int intValue = number.intValue();
                        objectWriter.beginName("skin_color").value(String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(intValue & 16777215)}, 1)));
                    }
                    MutableScatterSet filter = new MutableScatterSet(64);
                    objectWriter.getJsonWriter().name("items");
                    objectWriter.getJsonWriter().beginArray();
                    JsonWriter itemsWriter = objectWriter.getJsonWriter();
                    ItemList itemList = itemData.items;
                    Object[] array = itemList.content;
                    int size = itemList.size;
                    for (int i = 0; i < size; i++) {
                        AvatarItem item = (AvatarItem) array[i];
                        ListEntry entry = namedRegistryEntry.get(item.id);
                        if (entry != null) {
                            writeItem(itemsWriter, entry, XavatarItemColor.resolve(item.color, avatarColors), filter);
                        }
                    }
                    ItemList itemList2 = itemData.bodyItems;
                    Object[] array2 = itemList2.content;
                    int size2 = itemList2.size;
                    for (int i2 = 0; i2 < size2; i2++) {
                        AvatarItem item2 = (AvatarItem) array2[i2];
                        ListEntry entry2 = namedRegistryEntry.get(item2.id);
                        if (entry2 != null) {
                            // A body item in the "hair" slot takes the hair color from the data's
                            // colors rather than its own color.
                            writeItem(itemsWriter, entry2, Objects3.areEqual(entry2.title, "hair") ? avatarColors.hair : XavatarItemColor.resolve(item2.color, avatarColors), filter);
                        }
                    }
                    objectWriter.getJsonWriter().endArray();
                    jsonWriter.endObject();
                } catch (Throwable jsonError) {
                    // On failure each writer is closed with the error attached and the error is
                    // rethrown, the JSON writer first and then the buffered writer.
                    Closeables.closeFinally(jsonWriter, jsonError);
                    throw jsonError;
                }
                jsonWriter.close();
            } catch (Throwable writeError) {
                Closeables.closeFinally(bufferedWriter, writeError);
                throw writeError;
            }
            bufferedWriter.close();
            // The bytes are read only after both writers are closed, so buffered output has been
            // flushed into the stream.
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave the method as they are, not wrapped.
            throw sneakyThrow(th);
        }
    }

    public static ItemData normalizeAvatar(ItemData itemData, AvatarCatalog catalog) {
        itemData.getClass();
        catalog.getClass();
        if (itemData.version == 2) {
            return itemData;
        }
        AssetRegistry.Companion.getClass();
        ItemList itemList = new ItemList();
        ItemList itemList2 = new ItemList();
        MutableScatterSet filter = new MutableScatterSet(8);
        // The filter starts with the slot of every enabled category; each slot that an item covers
        // is removed below, and whatever is left gets a default item.
        ItemRegistry categoryMap = AvatarCatalog.categoriesOf(catalog);
        Object[] values = categoryMap.values;
        long[] metadata = categoryMap.metadata;
        int lastGroup = metadata.length - 2;
        // walks the hash table's control bytes and visits every occupied slot
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long j = metadata[group];
                // A group of eight control bytes is skipped only when none of its bytes marks a
                // full slot.
                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // count is 8 for every group before the last and 7 for the last. For example,
                    // with group 0 and lastGroup 1, the difference is -1, its complement 0, and
                    // the shift gives 0, so count is 8; at group 1 the difference is 0, its
                    // complement -1, and the shift gives 1, so count is 7.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        // A control byte below 128 marks a full slot, whose value sits at index
                        // group * 8 + k.
                        if ((255 & j) < 128) {
                            LabeledItem category = (LabeledItem) values[(group << 3) + k];
                            if (category.enabled) {
                                String str = category.defaultText;
                                filter.add(new BodySlot(str));
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // i collects the hair color for the result; 0 means none has been found yet, so only the
        // first resolved non-zero hair color is kept.
        int i = 0;
        ItemList itemList3 = itemData.items;
        Object[] array = itemList3.content;
        int size = itemList3.size;
        int i2 = 0;
        while (i2 < size) {
            AvatarItem item = (AvatarItem) array[i2];
            WishlistItem wishlistItem = catalog.findItem(item.id);
            LabeledItem listItem = wishlistItem != null ? catalog.findLocation(wishlistItem.pack.title) : null;
            // Items that the catalog does not know stay in the first list unchanged and cover no
            // slot.
            if (listItem == null) {
                itemList.add(item);
            } else {
                // Every colored item in the hair region has its color reset to 0. Its color moves
                // into the shared hair color instead.
                if (item.color != 0 && listItem.primaryAction == BodyRegion.Hair) {
                    if (i == 0) {
                        i = XavatarItemColor.resolve(item.color, ApiXavatarColors.DEFAULT);
                    }
                    item = AvatarItem.withColor(item, 0);
                }
                if (listItem.selected) {
                    itemList2.add(item);
                } else {
                    itemList.add(item);
                }
                String str2 = listItem.defaultText;
                filter.remove(new BodySlot(str2));
            }
            i2++;
        }
        if (filter.isNotEmpty()) {
            // Defaults are keyed by their pack title; mapNotNull drops defaults the adapter maps
            // to null, and a later default with the same slot replaces an earlier one.
            List defaults = defaultsFor(Gender.Boy).asList();
            Sequence sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence(defaults), new CallbackAdapter(6, catalog));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                linkedHashMap.put(new BodySlot(((WishlistItem) next).pack.title), next);
            }
            Object[] array2 = filter.elements;
            long[] jArr = filter.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i3 = 0;
                while (true) {
                    long j = jArr[i3];
                    if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i4 = 8 - ((~(i3 - length)) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            if ((255 & j) < 128) {
                                WishlistItem defaultItem = (WishlistItem) linkedHashMap.get((BodySlot) array2[(i3 << 3) + i5]);
                                // Slots with no matching default stay uncovered.
                                if (defaultItem != null) {
                                    itemList2.add(new AvatarItem(0, 6, defaultItem.catalog.id));
                                }
                            }
                            j >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    }
                    i3++;
                }
            }
        }
        ApiXavatarColors avatarColors = itemData.colors;
        // Skin is kept, hair becomes the collected color (0 when no hair item had one), and the
        // checksum is carried over.
        ApiXavatarColors avatarColors2 = new ApiXavatarColors(avatarColors.skin, i);
        String id = itemData.checksum;
        return new ItemData(2, id, avatarColors2, itemList, itemList2);
    }

    public static ItemData addMissingDefaults(ItemData itemData, Gender gender, XavatarRegistry avatarRegistry) {
        itemData.getClass();
        gender.getClass();
        avatarRegistry.getClass();
        if (itemData.version == 2) {
            return itemData;
        }
        AssetRegistry.Companion.getClass();
        ItemList itemList = new ItemList();
        ItemList itemList2 = new ItemList();
        // The registry's set is copied into a HashSet, so removing covered slots below does not
        // change the set the registry holds.
        Set set = (Set) avatarRegistry.lazyDigest.getValue();
        HashSet hashSet = CollectionsKt.toHashSet((Iterable) set);
        ItemList itemList3 = itemData.items;
        Object[] array = itemList3.content;
        int size = itemList3.size;
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            AvatarItem item = (AvatarItem) array[i2];
            WishlistItem elementEntry = avatarRegistry.findEntry(item.id);
            LabeledItem labeledItem = elementEntry != null ? avatarRegistry.findCategory(elementEntry.pack.title) : null;
            if (labeledItem == null) {
                itemList.add(item);
            } else {
                if (item.color != 0 && labeledItem.primaryAction == BodyRegion.Hair) {
                    if (i == 0) {
                        i = XavatarItemColor.resolve(item.color, ApiXavatarColors.DEFAULT);
                    }
                    item = AvatarItem.withColor(item, 0);
                }
                if (labeledItem.selected) {
                    itemList2.add(item);
                } else {
                    itemList.add(item);
                }
                hashSet.remove(new BodySlot(labeledItem.defaultText));
            }
            i2++;
        }
        if (!hashSet.isEmpty()) {
            List defaults = defaultsFor(gender).asList();
            Sequence sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence(defaults), new CallbackAdapter(7, avatarRegistry));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                linkedHashMap.put(new BodySlot(((WishlistItem) next).pack.title), next);
            }
            Iterator it = hashSet.iterator();
            it.getClass();
            while (it.hasNext()) {
                // Each slot still in the set is looked up among the gender's defaults; slots
                // without a default are skipped.
                HandAttachment bodySlot = (HandAttachment) it.next();
                bodySlot.getClass();
                WishlistItem defaultEntry = (WishlistItem) linkedHashMap.get(bodySlot);
                if (defaultEntry != null) {
                    itemList2.add(new AvatarItem(0, 6, defaultEntry.catalog.id));
                }
            }
        }
        ApiXavatarColors avatarColors = itemData.colors;
        ApiXavatarColors avatarColors2 = new ApiXavatarColors(avatarColors.skin, i);
        String id = itemData.checksum;
        return new ItemData(2, id, avatarColors2, itemList, itemList2);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check, so the original Throwable propagates
        // unchanged and the declared return value is never produced.
        throw (T) thrown;
    }
}

/*
 * Holds the wardrobe cache transaction and computes a SHA-1 fingerprint of a wardrobe state. The
 * digest is fed in a fixed order: the skin color index, then the hair color index, then each
 * sorted body item, then each sorted regular item. Each item adds a mirror byte, its id as UTF-8
 * bytes, and its color index after resolving that color against the wardrobe colors. Sorting works
 * on copies, so the caller's lists keep their order.
 */
package unnamed;

import java.util.List;

import kotlin.text.Charsets;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.time.DurationUnit;

public abstract class ItemParser {

    public static final PendingTransaction wardrobeCache;

    /** The same transaction under the name the wardrobe screen's model reads it by. */
    public static final PendingTransaction DEFAULT;

    static {
        // The cache entry lasts thirty minutes. DEFAULT below points to this same object, not a
        // second transaction.
        long duration = ContentRenderer.toDuration(30, DurationUnit.MINUTES);
        wardrobeCache = new PendingTransaction(duration, "wardrobe", false);
        DEFAULT = wardrobeCache;
    }

    public static final String wardrobeHash(ItemData wardrobeState) {
        BlockDigest sha1Digest = new Sha1Digest();
        ApiXavatarColors wardrobeColors = wardrobeState.colors;
        // A color that AssetRegistry.indexOf cannot find counts as index 0.
        Integer indexOf = AssetRegistry.indexOf(wardrobeColors.skin);
        int skinIndex = indexOf != null ? indexOf.intValue() : 0;
        // Each index is written as four bytes, lowest byte first. For example, 258 becomes 2, 1,
        // 0, 0.
        sha1Digest.updateByte((byte) (skinIndex & 255));
        sha1Digest.updateByte((byte) ((skinIndex >> 8) & 255));
        sha1Digest.updateByte((byte) ((skinIndex >> 16) & 255));
        sha1Digest.updateByte((byte) ((skinIndex >> 24) & 255));
        Integer indexOf2 = AssetRegistry.indexOf(wardrobeColors.hair);
        int hairIndex = indexOf2 != null ? indexOf2.intValue() : 0;
        sha1Digest.updateByte((byte) (hairIndex & 255));
        sha1Digest.updateByte((byte) ((hairIndex >> 8) & 255));
        sha1Digest.updateByte((byte) ((hairIndex >> 16) & 255));
        sha1Digest.updateByte((byte) ((hairIndex >> 24) & 255));
        ItemList bodyItems = wardrobeState.bodyItems;
        bodyItems.getClass();
        // The sort runs on a copy, so the bodyItems list in the wardrobe state is left untouched.
        ItemList sortedBodyItems = new ItemList(bodyItems.size);
        sortedBodyItems.addAll(bodyItems);
        List bodyView = sortedBodyItems.asMutableList();
        // The sort is skipped for zero or one item, since that order is already fixed.
        if (((ItemList) bodyView).size > 1) {
            ListUtils.sort(new IndexedComparator(4), bodyView);
        }
        Object[] elements = sortedBodyItems.elements;
        int iSize = sortedBodyItems.size;
        for (int i = 0; i < iSize; i++) {
            AvatarItem fieldEntry = (AvatarItem) elements[i];
            // Each item starts with its mirror flag as a single byte, 1 or 0.
            sha1Digest.updateByte(fieldEntry.mirror ? (byte) 1 : (byte) 0);
            String fieldName = fieldEntry.id;
            fieldName.getClass();
            byte[] bytes = fieldName.getBytes(Charsets.UTF_8);
            bytes.getClass();
            sha1Digest.updateBytes(bytes, 0, bytes.length);
            // The item's own color is first resolved against the wardrobe colors, then looked up
            // by index. A missing index again falls back to 0.
            Integer indexOf3 = AssetRegistry.indexOf(XavatarItemColor.resolve(fieldEntry.color, wardrobeColors));
            int colorIndex = indexOf3 != null ? indexOf3.intValue() : 0;
            sha1Digest.updateByte((byte) (colorIndex & 255));
            sha1Digest.updateByte((byte) ((colorIndex >> 8) & 255));
            sha1Digest.updateByte((byte) ((colorIndex >> 16) & 255));
            sha1Digest.updateByte((byte) ((colorIndex >> 24) & 255));
        }
        ItemList items = wardrobeState.items;
        items.getClass();
        ItemList sortedItems = new ItemList(items.size);
        sortedItems.addAll(items);
        List itemsView = sortedItems.asMutableList();
        if (((ItemList) itemsView).size > 1) {
            // Regular items are sorted with a different comparator argument from body items, but
            // otherwise follow the same steps.
            ListUtils.sort(new IndexedComparator(18), itemsView);
        }
        Object[] elements2 = sortedItems.elements;
        int iSize2 = sortedItems.size;
        for (int i2 = 0; i2 < iSize2; i2++) {
            AvatarItem fieldEntry2 = (AvatarItem) elements2[i2];
            sha1Digest.updateByte(fieldEntry2.mirror ? (byte) 1 : (byte) 0);
            String fieldName2 = fieldEntry2.id;
            fieldName2.getClass();
            byte[] bytes2 = fieldName2.getBytes(Charsets.UTF_8);
            bytes2.getClass();
            sha1Digest.updateBytes(bytes2, 0, bytes2.length);
            Integer indexOf4 = AssetRegistry.indexOf(XavatarItemColor.resolve(fieldEntry2.color, wardrobeColors));
            int colorIndex2 = indexOf4 != null ? indexOf4.intValue() : 0;
            sha1Digest.updateByte((byte) (colorIndex2 & 255));
            sha1Digest.updateByte((byte) ((colorIndex2 >> 8) & 255));
            sha1Digest.updateByte((byte) ((colorIndex2 >> 16) & 255));
            sha1Digest.updateByte((byte) ((colorIndex2 >> 24) & 255));
        }
        // The 20-byte SHA-1 digest is turned into text as lower-case hex.
        byte[] hash = sha1Digest.digest();
        return HexExtensionsKt.toHexString(hash, HexFormat.Companion.getDefault());
    }
}

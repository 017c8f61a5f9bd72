/*
 * Serializable avatar record made of a version, a checksum string, colors and two item lists, with
 * value equality, hashing and a text form. The first constructor takes a presence bitmask, as
 * serialization code does, and fills each absent field with a default. The last constructor takes
 * a mask of fields to default instead. The serializers array has lazily created list serializers
 * at the positions of the two item lists and null for the other three fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializeWith(with = ApiSerializer.class)
public final class ItemData {
    public static final ItemDataCompanion Companion = new ItemDataCompanion();
    /**
     * Positions 3 and 4 line up with items and bodyItems. PUBLICATION mode may run an initializer
     * on several threads at once, but only one result is kept.
     */
    public static final StatefulValue[] serializers = {null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiXavatarItemSerializer.INSTANCE)), AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiXavatarItemSerializer.INSTANCE))};
    public final int version;
    public final String checksum;
    public final ApiXavatarColors colors;
    public final ItemList items;
    public final ItemList bodyItems;

    public ItemData(int i, int i2, String str, ApiXavatarColors apiXavatarColors, ItemList itemList, ItemList itemList2) {
        // Bit 0 set means the version was present; otherwise it defaults to 2. For example, mask
        // 0b00011 keeps the given version and checksum and defaults colors and both lists.
        if ((i & 1) == 0) {
            this.version = 2;
        } else {
            this.version = i2;
        }
        if ((i & 2) == 0) {
            this.checksum = "";
        } else {
            this.checksum = str;
        }
        if ((i & 4) == 0) {
            this.colors = ApiXavatarColors.DEFAULT;
        } else {
            this.colors = apiXavatarColors;
        }
        if ((i & 8) == 0) {
            this.items = ItemLists.EMPTY;
        } else {
            this.items = itemList;
        }
        if ((i & 16) == 0) {
            this.bodyItems = ItemLists.EMPTY;
        } else {
            this.bodyItems = itemList2;
        }
    }

    /** The stored avatar's id (its checksum, as AvatarItems keeps it across upgrades). */
    public final String getId() {
        return this.checksum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData itemData = (ItemData) obj;
        if (this.version != itemData.version) {
            return false;
        }
        if (!Objects3.isEqual(this.checksum, itemData.checksum)) {
            return false;
        }
        if (!Objects3.isEqual(this.colors, itemData.colors)) {
            return false;
        }
        if (!Objects3.isEqual(this.items, itemData.items)) {
            return false;
        }
        if (!Objects3.isEqual(this.bodyItems, itemData.bodyItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in the same order equals compares them, multiplying by 31 between
        // steps so each field shifts the result.
        int hashString = ReflectionUtils.hashString(this.version * 31, 31, this.checksum);
        int combined = CameraHelpers.combineHash((this.colors.hashCode() + hashString) * 31, 31, this.items);
        return this.bodyItems.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ApiXavatar(version=" + this.version + ", checksum=" + this.checksum + ", colors=" + this.colors + ", items=" + this.items + ", bodyItems=" + this.bodyItems + ")";
    }

    public ItemData(int i, String str, ApiXavatarColors apiXavatarColors, ItemList itemList, ItemList itemList2) {
        this.version = i;
        this.checksum = str;
        this.colors = apiXavatarColors;
        this.items = itemList;
        this.bodyItems = itemList2;
    }

    public ItemData(String str, ApiXavatarColors apiXavatarColors, ItemList itemList, ItemList itemList2, int i) {
        // Here a set bit means "use the default", the reverse of the bitmask constructor. Version
        // has no parameter: bit 0 set gives 2, clear gives 1.
        this((i & 1) != 0 ? 2 : 1, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? ApiXavatarColors.DEFAULT : apiXavatarColors, (i & 8) != 0 ? ItemLists.EMPTY : itemList, (i & 16) != 0 ? ItemLists.EMPTY : itemList2);
    }
}

/*
 * Lists the item keys, one per rarity, with a fixed pack key after them, and maps each rarity to
 * its key string.
 */
package unnamed;

public abstract class ItemRarityKeys {

    public static final ItemList rarityKeys;

    /**
     * Passing null throws a NullPointerException through getClass. Ordinals 0 to 2 map to fixed
     * keys, and any other ordinal goes to Unreachable.fail.
     */
    public static final String rarityKey(Rarity rarity) {
        rarity.getClass();
        return switch (rarity.ordinal()) {
            case 0 -> "item.common";
            case 1 -> "item.rare";
            case 2 -> "item.legendary";
            default -> {
                Unreachable.fail();
                yield null;
            }
        };
    }

    static {
        // Adds keys in the order the iterator yields Rarity.ENTRIES. The pack key is always last.
        ItemList all2 = new ItemList();
        EntryList entries = Rarity.ENTRIES;
        entries.getClass();
        MultiIterator iterator = new MultiIterator(0, entries);
        while (iterator.hasNext()) {
            Rarity rarity = (Rarity) iterator.next();
            all2.add(new ItemKey(rarityKey(rarity)));
        }
        all2.add(new ItemKey("item.pack_15"));
        rarityKeys = all2;
    }
}

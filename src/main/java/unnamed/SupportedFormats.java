/*
 * Holds one fixed list of five item catalog singletons, built once when the class loads; their
 * order here is the list's order.
 */
package unnamed;

public abstract class SupportedFormats {
    public static final ItemList SUPPORTED_FORMATS;

    static {
        SUPPORTED_FORMATS = ItemLists.of(
                new ItemCatalogBase[]{
                        StandupHatAnimation.INSTANCE,
                        Noel2025Catalog.INSTANCE,
                        NewYear2026OutfitPack.INSTANCE,
                        SpringClothingCatalog.INSTANCE,
                        AvatarItemCatalog.INSTANCE
                }
        );
    }
}

package unnamed;

/**
 * Catalog entry for an avatar color with a single shared DEFAULT instance.
 */
public final class ApiCatalogColor extends CatalogEntry {
    public static final ApiCatalogColor DEFAULT = new ApiCatalogColor(
            "ApiCatalogXavatarColor", BodyRegion.PRIMARY, null);

    public ApiCatalogColor(String s, SizedTypedList nonEmptyList, Enum anEnum) {
        super(s, nonEmptyList, anEnum);
    }
}

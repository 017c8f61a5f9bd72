package unnamed;

/** Which catalog items a user of a gender may see and wear. */
public abstract class CatalogRules {
    public static final boolean matchesGender(CatalogItem item, Gender gender) {
        return item.isAvailableFor(gender);
    }
}

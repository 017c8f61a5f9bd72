/*
 * Declares a navigation argument named "rarity", typed by the Rarity enum's simple name and its
 * values.
 */
package unnamed;

public abstract class RarityProperties {
    public static final RequestContext rarity = new RequestContext(
        "rarity",
        new EnumNavType(Rarity.class.getSimpleName(), Rarity.values())
    );
}

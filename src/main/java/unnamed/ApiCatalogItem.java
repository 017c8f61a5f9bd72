/*
 * Holds one catalog entry read by kotlinx serialization: slug, location, gender, rarity, free and
 * premium flags, and an optional display name. The constructor takes a presence bitmask from the
 * serializer, checks that the six required fields arrived, and falls back to a default for the
 * display name. equals, hashCode and toString all cover the same seven fields, so items that
 * compare equal also hash alike.
 */
package unnamed;

@ComponentBinding
public final class ApiCatalogItem {

    public static final SerializerProvider14 Companion = new SerializerProvider14();

    public final Gender gender;

    public final Rarity rarity;

    public final String displayName;
    public final String location;
    public final String slug;

    public final boolean isFree;

    public final boolean isPremium;

    public ApiCatalogItem(int i, String slug, String location, Gender gender2, Rarity rarity, boolean z, boolean z2, String displayName) {
        // Bits 1 through 32 mark the six required fields, and all must be set. For example, i = 31
        // gives 31 & 63 = 31, not 63, so the missing-field path runs. The throw null after it ends
        // the constructor on that path, so no final field is left unassigned.
        if (63 != (i & 63)) {
            SerialUtils.throwMissingField(i, 63, ApiCatalogItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        this.location = location;
        this.gender = gender2;
        this.rarity = rarity;
        this.isFree = z;
        this.isPremium = z2;
        // Bit 64 marks displayName; without it the name defaults to an empty string rather than
        // null.
        if ((i & 64) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiCatalogItem)) {
            return false;
        }
        ApiCatalogItem apiCatalogItem = (ApiCatalogItem) obj;
        if (!Objects3.equals(this.slug, apiCatalogItem.slug)) {
            return false;
        }
        if (!Objects3.equals(this.location, apiCatalogItem.location)) {
            return false;
        }
        // Gender and rarity are compared by identity, while the strings go through
        // Objects3.equals.
        if (this.gender != apiCatalogItem.gender) {
            return false;
        }
        if (this.rarity != apiCatalogItem.rarity) {
            return false;
        }
        if (this.isFree != apiCatalogItem.isFree) {
            return false;
        }
        if (this.isPremium != apiCatalogItem.isPremium) {
            return false;
        }
        return Objects3.equals(this.displayName, apiCatalogItem.displayName);
    }

    @Override
    public final int hashCode() {
        // Uses the usual running total: each field's hash is added, then the total is multiplied
        // by 31, starting from slug and location.
        int prefixHash = ReflectionUtils.hashString(this.slug.hashCode() * 31, 31, this.location);
        // A null gender (an item for both genders, as GenderSerializer reads it) hashes as 0.
        int result = ((this.gender == null ? 0 : this.gender.hashCode()) + prefixHash) * 31;
        Rarity rarity = this.rarity;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int result2 = ((((result + (rarity == null ? 0 : rarity.hashCode())) * 31) + (this.isFree ? 1231 : 1237)) * 31 + (this.isPremium ? 1231 : 1237)) * 31;
        String displayName = this.displayName;
        return result2 + (displayName != null ? displayName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only slug and location pass through formatting helpers. The other fields are appended as
        // they are.
        String slugText = ItemKey2.format(this.slug);
        String locationText = BodySlot.format(this.location);
        StringBuilder sbBuildFiveStrings = CanvasHelpers.buildFiveStrings("ApiCatalogItem(slug=", slugText, ", location=", locationText, ", gender=");
        sbBuildFiveStrings.append(this.gender);
        sbBuildFiveStrings.append(", rarity=");
        sbBuildFiveStrings.append(this.rarity);
        sbBuildFiveStrings.append(", isFree=");
        sbBuildFiveStrings.append(this.isFree);
        sbBuildFiveStrings.append(", isPremium=");
        sbBuildFiveStrings.append(this.isPremium);
        sbBuildFiveStrings.append(", displayName=");
        return ReflectionUtils.appendTwoStrings(sbBuildFiveStrings, this.displayName, ")");
    }
}

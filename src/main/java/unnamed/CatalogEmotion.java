/*
 * Value type for an emotion entry with a slug, an optional gender and a localized display name.
 * nameFor resolves the name against the given resources and falls back to the slug when that
 * yields null. Equality and hashing cover all three fields.
 */
package unnamed;

import android.content.res.Resources;

public final class CatalogEmotion {
    public final String slug;
    public final Gender gender;
    public final LocalizedText displayName;

    public CatalogEmotion(String str, Gender gender, LocalizedText localizedText) {
        str.getClass();
        this.slug = str;
        this.gender = gender;
        this.displayName = localizedText;
    }

    public final String nameFor(Resources resources) {
        resources.getClass();
        String strB = this.displayName.resolve(resources);
        return strB == null ? this.slug : strB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Gender is compared by identity, so two null genders count as equal.
            return (obj instanceof CatalogEmotion) && ErrorHandler.areEqual(this.slug, ((CatalogEmotion) obj).slug) && this.gender == ((CatalogEmotion) obj).gender && this.displayName.equals(((CatalogEmotion) obj).displayName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.slug.hashCode() * 31;
        Gender gender = this.gender;
        // A null gender adds 0 to the hash, which keeps the hash in step with equals for two null
        // genders.
        int i2 = (i + (gender == null ? 0 : gender.hashCode())) * 31;
        return this.displayName.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "CatalogEmotion(slug=" + ItemKey.describe(this.slug) + ", gender=" + this.gender + ", displayName=" + this.displayName + ")";
    }
}

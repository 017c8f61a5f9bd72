/*
 * Immutable value key made of two ints and four nullable strings, compared field by field so it
 * can serve as a map or set key. equals and hashCode cover the same six fields, so keys that are
 * equal also hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class AppearanceKey {
    public final String description;
    public final String footer;
    public final String subtitle;
    public final String title;
    public final int typeCode;
    public final int variant;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AppearanceKey.class != obj.getClass()) {
            return false;
        }
        AppearanceKey appearanceKey = (AppearanceKey) obj;
        // TextUtils.equals treats two nulls as equal, so a key with a null title still matches
        // another key whose title is also null.
        if (this.typeCode != appearanceKey.typeCode || this.variant != appearanceKey.variant || !TextUtils.equals(this.title, appearanceKey.title) || !TextUtils.equals(this.subtitle, appearanceKey.subtitle) || !TextUtils.equals(this.description, appearanceKey.description) || !TextUtils.equals(this.footer, appearanceKey.footer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the order typeCode, variant, title, subtitle, description,
        // footer, where a null string adds 0; e.g. typeCode 1 and variant 2 give (1*31+2)*31 =
        // 1023 before the title's hash is added.
        int i = ((this.typeCode * 31) + this.variant) * 31;
        String str = this.title;
        int iHashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subtitle;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.footer;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public AppearanceKey(int i, int i2, String str, String str2, String str3, String str4) {
        this.typeCode = i;
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.footer = str4;
    }
}

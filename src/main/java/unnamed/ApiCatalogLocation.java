package unnamed;

/**
 * A location of the server's avatar catalog (where an item is worn): its slug and group, whether an
 * avatar must always wear something there, its names as the server sends them (already
 * localized), the avatar colour it takes (color), the palette offered for it (by name, or the one
 * of the colour it follows, color_sync), the location it mirrors, and whether it has no items of its
 * own or no colour at all.
 */
public final class ApiCatalogLocation {
    public final String slug;
    public final String group;
    public final boolean mandatory;
    public final String displayName;
    public final String globalName;
    public final BodyRegion color;
    public final String palette;
    public final String mirrorLocation;
    public final BodyRegion colorSync;
    public final boolean noItems;
    public final boolean noColor;

    /**
     * mask has bit i set when element i was read (ApiCatalogLocationSerializer's order); slug and
     * group (bits 0 and 1) are required, every other element keeps its default (false or null) when
     * absent.
     */
    public ApiCatalogLocation(int mask, String slug, String group, boolean mandatory, String displayName, String globalName, BodyRegion color, String palette, String mirrorLocation, BodyRegion colorSync, boolean noItems, boolean noColor) {
        if ((mask & 3) != 3) {
            SerializationUtils.throwMissingField(mask, 3, ApiCatalogLocationSerializer.INSTANCE.getDescriptor());
        }
        this.slug = slug;
        this.group = group;
        this.mandatory = (mask & 4) != 0 && mandatory;
        this.displayName = (mask & 8) != 0 ? displayName : null;
        this.globalName = (mask & 16) != 0 ? globalName : null;
        this.color = (mask & 32) != 0 ? color : null;
        this.palette = (mask & 64) != 0 ? palette : null;
        this.mirrorLocation = (mask & 128) != 0 ? mirrorLocation : null;
        this.colorSync = (mask & 256) != 0 ? colorSync : null;
        this.noItems = (mask & 512) != 0 && noItems;
        this.noColor = (mask & 1024) != 0 && noColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiCatalogLocation)) {
            return false;
        }
        ApiCatalogLocation other = (ApiCatalogLocation) obj;
        return this.slug.equals(other.slug) && this.group.equals(other.group) && this.mandatory == other.mandatory
                && java.util.Objects.equals(this.displayName, other.displayName) && java.util.Objects.equals(this.globalName, other.globalName)
                && this.color == other.color && java.util.Objects.equals(this.palette, other.palette)
                && java.util.Objects.equals(this.mirrorLocation, other.mirrorLocation) && this.colorSync == other.colorSync
                && this.noItems == other.noItems && this.noColor == other.noColor;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.slug, this.group, this.mandatory, this.displayName, this.globalName, this.color, this.palette, this.mirrorLocation, this.colorSync, this.noItems, this.noColor);
    }

    @Override
    public final String toString() {
        return "ApiCatalogLocation(slug=" + this.slug + ", group=" + this.group + ", mandatory=" + this.mandatory + ", displayName=" + this.displayName
                + ", globalName=" + this.globalName + ", color=" + this.color + ", palette=" + this.palette + ", mirrorLocation=" + this.mirrorLocation
                + ", colorSync=" + this.colorSync + ", noItems=" + this.noItems + ", noColor=" + this.noColor + ")";
    }
}

package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * An item of the avatar catalog: its slug (id, also read as key and name: the key of its pack and
 * of the user's items), the gender it is made for (null: both), its rarity, the location it is
 * worn at and its label.
 * A free item belongs to every user: it is always shown in the change room and never wished for.
 * An archived item has left the store: it can no longer be wished for.
 */
public final class CatalogItem {
    public final String id;
    public final String key;
    public final String name;
    public final Gender gender;
    public final Rarity rarity;
    public final boolean free;
    public final boolean hidden;
    public final boolean alwaysShown;
    public final boolean archived;
    public final String locationId;
    public final DisplayText label;

    public CatalogItem(String id, Gender gender, Rarity rarity, boolean free, boolean archived, String locationId, DisplayText label) {
        id.getClass();
        rarity.getClass();
        locationId.getClass();
        label.getClass();
        this.id = id;
        this.key = id;
        this.name = id;
        this.gender = gender;
        this.rarity = rarity;
        this.free = free;
        this.hidden = free;
        this.alwaysShown = free;
        this.archived = archived;
        this.locationId = locationId;
        this.label = label;
    }

    /** An item made for no gender in particular fits both. */
    public final boolean isAvailableFor(Gender gender) {
        return this.gender == null || this.gender == gender;
    }

    public final String getLabel(Resources resources) {
        return this.label.resolve(resources);
    }

    public final String localizedName(Resources resources) {
        return this.label.resolve(resources);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItem)) {
            return false;
        }
        CatalogItem other = (CatalogItem) obj;
        return this.id.equals(other.id) && this.gender == other.gender && this.rarity == other.rarity
                && this.free == other.free && this.archived == other.archived
                && this.locationId.equals(other.locationId) && this.label.equals(other.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.gender, this.rarity, this.free, this.archived, this.locationId, this.label);
    }

    @Override
    public final String toString() {
        return "CatalogItem(id=" + this.id + ", gender=" + this.gender + ", rarity=" + this.rarity + ", free=" + this.free
                + ", archived=" + this.archived + ", location=" + this.locationId + ", label=" + this.label + ")";
    }
}

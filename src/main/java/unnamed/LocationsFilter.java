/*
 * Filters by a list of HandAttachment slugs. matches wraps an item's defaultText in a new
 * HandAttachment and checks whether the list contains it. matchesAny reports whether any
 * attachment in the list is in the given set. Equality and hashing depend only on the list.
 */
package unnamed;

import java.util.Set;

public final class LocationsFilter extends ErrorCallback {
    public final ItemList slugs;

    public LocationsFilter(ItemList slugs) {
        this.slugs = slugs;
    }

    @Override
    public final boolean matches(LabeledItem item) {
        String tag = item.defaultText;
        HandAttachment attachment = new HandAttachment(tag);
        // A fresh instance is built on every call, so whether it is found depends on
        // HandAttachment's equals rather than identity.
        return this.slugs.contains(attachment);
    }

    @Override
    public final boolean matchesAny(ResponseInfo responseData, Set set) {
        ItemList slugs = this.slugs;
        Object[] items = slugs.items;
        int size = slugs.size;
        // Only the first size slots of items are read; the loop stops at the first hit, and an
        // empty list gives false. The response argument is not read.
        for (int i = 0; i < size; i++) {
            HandAttachment attachment = (HandAttachment) items[i];
            String slug = attachment.slug;
            if (set.contains(attachment)) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LocationsFilter) && this.slugs.equals(((LocationsFilter) obj).slugs));
    }

    public final int hashCode() {
        return this.slugs.hashCode();
    }

    public final String toString() {
        return "Locations(slugs=" + this.slugs + ")";
    }
}

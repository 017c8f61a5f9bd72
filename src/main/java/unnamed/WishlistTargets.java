/*
 * Wraps one ItemList of contacts as a value. Equality, hash code and the string form all come from
 * that list, so two instances holding equal lists are interchangeable.
 */
package unnamed;

public final class WishlistTargets {
    public final ItemList contacts;

    public WishlistTargets(ItemList contactsStream) {
        this.contacts = contactsStream;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing lists; another type is never equal.
        if (this != other) {
            if (!(other instanceof WishlistTargets)) {
                return false;
            }
            WishlistTargets that = (WishlistTargets) other;
            if (!this.contacts.equals(that.contacts)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the list, matching equals, so equal instances hash alike.
        return this.contacts.hashCode();
    }

    @Override
    public final String toString() {
        return "WishlistTargets(contacts=" + this.contacts + ")";
    }
}

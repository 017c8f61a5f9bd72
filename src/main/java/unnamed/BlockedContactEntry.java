/*
 * Wraps one call target as a sortable list item with type code 1, keyed by its user's id. Equality
 * and hashing look only at the wrapped contact, so two entries holding equal contacts count as the
 * same item.
 */
package unnamed;

public final class BlockedContactEntry extends OrderedItem {
    public final CallTarget contact;

    public BlockedContactEntry(CallTarget contact) {
        this.contact = contact;
    }

    @Override
    public final Object getKey() {
        return this.contact.user.id;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final String sortKey() {
        // Ordering uses the user's sort name, while identity uses the user id returned by getKey.
        return Contacts.sortName(this.contact.user);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlockedContactEntry)) {
            return false;
        } else {
            BlockedContactEntry entry = (BlockedContactEntry)other;
            return Objects3.areEqual(this.contact, entry.contact);
        }
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "BlockedContactEntry(contact=" + this.contact + ")";
    }
}

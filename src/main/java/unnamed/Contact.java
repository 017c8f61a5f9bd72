/*
 * Immutable value holder for a contact's id, name and phone list, with equality, hashing and text
 * form built from all three fields.
 */
package unnamed;

public final class Contact {
    public final long id;
    public final String name;
    public final ItemList phones;

    public Contact(long id, String name, ItemList phones) {
        this.id = id;
        this.name = name;
        this.phones = phones;
    }

    public final String getName() {
        return this.name;
    }

    public final ItemList getPhones() {
        return this.phones;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // The name and phones are dereferenced directly, so a contact whose name or phones is null
        // throws NullPointerException here.
        return this.id == contact.id && this.name.equals(contact.name) && this.phones.equals(contact.phones);
    }

    public final int hashCode() {
        long id = this.id;
        // The 64-bit id is folded to 32 bits by xoring its upper and lower halves (id 1L << 32
        // folds to 1), multiplied by 31, combined with the name, and the phones hash is added
        // last.
        return this.phones.hashCode() + ReflectionUtils.hashString(((int) (id ^ (id >>> 32))) * 31, 31, this.name);
    }

    public final String toString() {
        return "Contact(id=" + this.id + ", name=" + this.name + ", phones=" + this.phones + ")";
    }
}

/*
 * Holds two item lists, contacts and groupContacts, filled by a constructor that first checks a
 * presence bitmask from deserialization. The static childSerializers array supplies one lazily
 * created list serializer per field, in field order. equals, hashCode and toString all work from
 * those same two lists.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiChildContacts {
    public static final ContactsCompanion Companion = new ContactsCompanion();
    public static final StatefulValue[] childSerializers = {AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ContactSummarySerializer.INSTANCE)), AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ContactWithUserSerializer.INSTANCE))};
    public final ItemList contacts;
    public final ItemList groupContacts;

    public ApiChildContacts(int seen, ItemList contacts, ItemList groupContacts) {
        super();
        // Bits 0 and 1 of seen mark the two fields as present. With seen = 1, 1 & 3 = 1, which is
        // not 3, so the missing-field check runs and the object is never built.
        if ((seen & 3) != 3) {
            SerializationUtils.checkSerialFields(seen, 3, ChildContactsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contacts = contacts;
        this.groupContacts = groupContacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiChildContacts)) return false;
        ApiChildContacts that = (ApiChildContacts) obj;
        if (!ErrorHandler.isEqual(this.contacts, that.contacts)) return false;
        if (!ErrorHandler.isEqual(this.groupContacts, that.groupContacts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.contacts.hashCode();
        h = h * 31 + this.groupContacts.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ApiChildContacts(contacts=")).append(this.contacts).append(", groupContacts=").append(this.groupContacts).append(")").toString();
    }
}

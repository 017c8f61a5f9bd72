package unnamed;

import kotlinx.serialization.KSerializer;

/** ApiChildContacts' companion: its serializer, as the JSON decoding of the contacts answer looks it up. */
public final class ContactsCompanion {
    public final KSerializer serializer() {
        return ChildContactsSerializer.INSTANCE;
    }
}

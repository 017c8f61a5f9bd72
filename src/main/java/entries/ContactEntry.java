package entries;

import unnamed.CallTarget;

/**
 * A friend as the classrooms list matches it against classroom members (ClassroomsFragment.Model
 * .describeFriends): the contact's id and the name shown. In this version a contact is a Contact row
 * (unnamed.CallTarget) and its id is its user's uuid, the id classroom members carry
 * (unnamed.ClassroomMember.uuid), here as text.
 */
public final class ContactEntry {
    public final Contact contact;

    public ContactEntry(Contact contact) {
        this.contact = contact;
    }

    public static ContactEntry of(CallTarget target) {
        return new ContactEntry(new Contact(target.user.uuid.toString(), target.displayName()));
    }

    /** The contact's id (the user's uuid as text) and display name. */
    public static final class Contact {
        public final String jid;
        public final String name;

        public Contact(String jid, String name) {
            this.jid = jid;
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Contact && jid.equals(((Contact) other).jid) && name.equals(((Contact) other).name);
        }

        @Override
        public int hashCode() {
            return 31 * jid.hashCode() + name.hashCode();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactEntry && contact.equals(((ContactEntry) other).contact);
    }

    @Override
    public int hashCode() {
        return contact.hashCode();
    }
}

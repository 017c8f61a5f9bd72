/*
 * A two-argument function reference that orders device contacts. Contacts linked to a user come
 * before those without one, and contacts on the same side are ordered by name, ignoring case.
 */
package unnamed;

public final class DeviceContactComparator extends CallableReferenceBase implements SuspendFunction2 {
    /**
     * The shared instance; the descriptor arguments name the compare method of ContactSorting as
     * its target.
     */
    public static final DeviceContactComparator INSTANCE = new DeviceContactComparator(2, ContactSorting.class, "compare", "compare(Lcom/garvivel/messenger/contacts/invite/DeviceContact;Lcom/garvivel/messenger/contacts/invite/DeviceContact;)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        DeviceContact firstContact = (DeviceContact) first;
        DeviceContact secondContact = (DeviceContact) second;
        // If either contact is null, these calls throw NullPointerException before any field is
        // read.
        firstContact.getClass();
        secondContact.getClass();
        ApiUserWithPhone secondUser = secondContact.user;
        ContactOrder order = ContactSorting.ORDER;
        ApiUserWithPhone firstUser = firstContact.user;
        // Example: if only the first contact is linked, the result is -1, and the reverse gives 1.
        // If both or neither are linked, compareToIgnoreCase decides, so "ann" before "Bob" gives
        // a negative result.
        if (firstUser != null && secondUser == null) {
            return -1;
        } else {
            return secondUser != null && firstUser == null ? 1 : firstContact.details.name.compareToIgnoreCase(secondContact.details.name);
        }
    }

    public DeviceContactComparator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

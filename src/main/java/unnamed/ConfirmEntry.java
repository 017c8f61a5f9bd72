/*
 * Immutable value that pairs a message string with a contact list, and is compared and hashed by
 * both fields.
 */
package unnamed;

public final class ConfirmEntry {
    public final String message;
    public final ItemList contacts;

    public ConfirmEntry(String reason, ItemList contacts) {
        this.message = reason;
        this.contacts = contacts;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfirmEntry) {
                ConfirmEntry confirmEntry = (ConfirmEntry) o;
                // Both fields must be non-null here, since a null message throws
                // NullPointerException on this equals call.
                if (this.message.equals(confirmEntry.message) && this.contacts.equals(confirmEntry.contacts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, so entries that are equal by equals also share a
        // hash code.
        return this.contacts.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "ConfirmEntry(message=" + this.message + ", contacts=" + this.contacts + ")";
    }
}

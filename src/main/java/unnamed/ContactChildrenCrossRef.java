/*
 * Value for one contact–child link: the two ids are fixed at construction and read through
 * contactId() and childId(). Equality, hash and text form all rest on both ids, compared through
 * Objects so that a null id is tolerated.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/** A row of the ContactChildrenCrossRef table: links a contact to one of its children. */
public final class ContactChildrenCrossRef {
    private final Uuid contactId;
    private final Uuid childId;

    public ContactChildrenCrossRef(Uuid contactId, Uuid childId) {
        this.contactId = contactId;
        this.childId = childId;
    }

    public Uuid contactId() {
        return this.contactId;
    }

    public Uuid childId() {
        return this.childId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactChildrenCrossRef)) {
            return false;
        }
        ContactChildrenCrossRef ref = (ContactChildrenCrossRef) other;
        return Objects.equals(this.contactId, ref.contactId) && Objects.equals(this.childId, ref.childId);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as contact hash times 31 plus child hash, a null id counting as 0;
        // for example, hashes 2 and 5 give 67.
        return Objects.hashCode(this.contactId) * 31 + Objects.hashCode(this.childId);
    }

    @Override
    public String toString() {
        return "ContactChildrenCrossRef(contactId=" + this.contactId + ", childId=" + this.childId + ")";
    }
}

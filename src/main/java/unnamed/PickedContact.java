package unnamed;

import java.util.Objects;

/**
 * A phone contact the parent picked with the phone's contact picker on the suggestion screen
 * (ResultCallbackLambda kind 6 reads it from the picked Phone row and adds it to
 * UserFormViewModel.uiData): the row's content uri, the contact's display name and the number
 * picked. ContactSuggestionsFunction lists each one under the "picked phone contacts" title. Two
 * picks of the same number are the same contact.
 */
public final class PickedContact {
    public final String uri;
    public final String name;
    public final String phoneNumber;

    public PickedContact(String uri, String name, String phoneNumber) {
        this.uri = uri;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    /** The name to show: the contact's name, or the number when the contact has none. */
    public String displayName() {
        return this.name == null || this.name.trim().isEmpty() ? this.phoneNumber : this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickedContact)) {
            return false;
        }
        return Objects.equals(this.phoneNumber, ((PickedContact) other).phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.phoneNumber);
    }

    @Override
    public String toString() {
        return "PickedContact(uri=" + this.uri + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ")";
    }
}

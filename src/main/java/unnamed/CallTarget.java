package unnamed;

import java.util.Objects;

/**
 * A contact as the contact lists and the call screens show it: the user, the contact info kept
 * for them (null when there is none) and their birthday as stored.
 */
public final class CallTarget extends Args implements Named {
    public final ChildInfo2 user;
    public final ContactInfoRecord contact;
    public final String birthday;

    public CallTarget(ChildInfo2 user, ContactInfoRecord contact, String birthday) {
        this.user = user;
        this.contact = contact;
        this.birthday = birthday;
    }

    /** The title given to the contact, null without contact info. */
    public final String getTitle() {
        return this.contact != null ? this.contact.title : null;
    }

    /** The name the chat list sorts the contacts by (SortOrders kind 5): the one shown. */
    @Override
    public final String getName() {
        return displayName();
    }

    /** The contact's title when it has one, else the user's first name, else the username. */
    public final String displayName() {
        String title = getTitle();
        if (title != null && title.length() > 0) {
            return title;
        }
        String firstName = this.user.firstName;
        return firstName != null && firstName.length() > 0 ? firstName : this.user.username;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallTarget) {
            CallTarget other = (CallTarget) obj;
            return Objects.equals(this.user, other.user) && Objects.equals(this.contact, other.contact)
                    && Objects.equals(this.birthday, other.birthday);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.user, this.contact, this.birthday);
    }

    @Override
    public final String toString() {
        return "CallTarget(user=" + this.user + ", contact=" + this.contact + ", birthday=" + this.birthday + ")";
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The selection key of a person row of the parent's suggestion list (SuggestionsFragment's
 * SelectionTracker, kept in a Bundle through StorageStrategy.createParcelableStorage, and in the
 * activity's SuggestionsModel while the parent goes on to the next screen): the person's user id, or,
 * for a phone contact the parent picked, its phone number (such a contact has no user). The list
 * shows each person and each picked number once, so a key names one row.
 */
public final class SuggestionKey implements Parcelable {
    public static final Parcelable.Creator<SuggestionKey> CREATOR = new Parcelable.Creator<SuggestionKey>() {
        @Override
        public SuggestionKey createFromParcel(Parcel parcel) {
            return new SuggestionKey(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public SuggestionKey[] newArray(int size) {
            return new SuggestionKey[size];
        }
    };

    /** The person's user id (Uuid text); null for a picked phone contact. */
    public final String userId;
    /** The picked phone contact's number; null for a person with a user. */
    public final String phoneNumber;

    /**
     * The section of the suggestion list the row stands in (SECTION_PHONE_CONTACTS, SECTION_CONTACTS,
     * SECTION_CHILDREN, as ContactSuggestionsFunction orders them); not part of the key's identity.
     */
    public final int section;
    /** What is suggested: the person's username, or the picked contact's number; not part of the identity. */
    public final String label;
    /** The name shown with the suggestion; not part of the identity. */
    public final String name;

    public static final int SECTION_PHONE_CONTACTS = 0;
    public static final int SECTION_CONTACTS = 1;
    public static final int SECTION_CHILDREN = 2;

    /** A key alone: a picked number is its own label; a person's username is not known here. */
    public SuggestionKey(String userId, String phoneNumber) {
        this(userId, phoneNumber, userId == null ? SECTION_PHONE_CONTACTS : SECTION_CONTACTS, userId == null ? phoneNumber : null, null);
    }

    public SuggestionKey(String userId, String phoneNumber, int section, String label, String name) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.section = section;
        this.label = label;
        this.name = name;
    }

    /**
     * The key of a list row: the id of the person it shows (the contact, the contact's linked
     * child, the child, or the child's contact), or the number of a picked phone contact; null for a
     * row that shows no person (a section title, the pick-a-phone-contact button).
     */
    public static SuggestionKey of(Object row) {
        if (!(row instanceof SuggestionRow)) {
            return null;
        }
        Object content = ((SuggestionRow) row).content;
        if (content instanceof PickedContact) {
            PickedContact picked = (PickedContact) content;
            return new SuggestionKey(null, picked.phoneNumber, SECTION_PHONE_CONTACTS, picked.phoneNumber, picked.name);
        }
        ChildInfo2 person = personOf(content);
        if (person == null) {
            return null;
        }
        // Contacts and their linked children stand in the contacts section; the parent's children and
        // their contacts in the children section.
        int section = content instanceof ContactLabel || content instanceof ContactWithChild ? SECTION_CONTACTS : SECTION_CHILDREN;
        return new SuggestionKey(person.id.toString(), null, section, person.username, Contacts.displayName(person));
    }

    /** The user a row's content shows, as ContactSuggestionsFunction made it. */
    public static ChildInfo2 personOf(Object content) {
        if (content instanceof ContactLabel) {
            return ((ContactLabel) content).contact.user;
        }
        if (content instanceof ContactWithChild) {
            return ((ContactWithChild) content).child;
        }
        if (content instanceof ChildItem) {
            return ((ChildItem) content).ownedChild.child.info;
        }
        if (content instanceof ChildContact) {
            return ((ChildContact) content).contact.user;
        }
        return null;
    }

    /** The suggestions of a list that stand in one section, in the list's order. */
    public static java.util.List<SuggestionKey> inSection(java.util.List<?> suggestions, int section) {
        java.util.ArrayList<SuggestionKey> found = new java.util.ArrayList<>();
        for (Object suggestion : suggestions) {
            if (((SuggestionKey) suggestion).section == section) {
                found.add((SuggestionKey) suggestion);
            }
        }
        return found;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        parcel.writeString(this.phoneNumber);
        parcel.writeInt(this.section);
        parcel.writeString(this.label);
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionKey)) {
            return false;
        }
        SuggestionKey key = (SuggestionKey) other;
        return Objects.equals(this.userId, key.userId) && Objects.equals(this.phoneNumber, key.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.userId, this.phoneNumber);
    }

    @Override
    public String toString() {
        return "SuggestionKey(userId=" + this.userId + ", phoneNumber=" + this.phoneNumber + ")";
    }
}

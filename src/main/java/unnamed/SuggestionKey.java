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
            return new SuggestionKey(parcel.readString(), parcel.readString());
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

    public SuggestionKey(String userId, String phoneNumber) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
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
            return new SuggestionKey(null, ((PickedContact) content).phoneNumber);
        }
        ChildInfo2 person = personOf(content);
        return person == null ? null : new SuggestionKey(person.id.toString(), null);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        parcel.writeString(this.phoneNumber);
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

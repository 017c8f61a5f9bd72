package unnamed;

import kotlin.uuid.Uuid;

/**
 * A row of the find-contacts list (ContactsSearchFragment's ListContentLambda): a contact of the
 * device's phone book (its name there) matched to a user of the app (PhoneBookUpdater keeps the
 * matched ones). The row's key is the user's id, a tap sends the user (username) a friend request;
 * the avatar is drawn from the user's gender and xavatar bytes.
 */
public final class ContactItem {
    public final Uuid id;
    public final String name;
    public final String username;
    public final DeviceContact contact;
    public final Profile profile;
    public final Avatar avatar;

    public ContactItem(DeviceContact contact) {
        ApiUserWithPhone user = contact.user;
        this.contact = contact;
        this.id = user.uuid;
        this.name = contact.details.name;
        this.username = user.userCode;
        this.profile = new Profile(user.gender == ApiUserCodeValue.Boy ? Gender.Boy : user.gender == ApiUserCodeValue.Girl ? Gender.Girl : null);
        this.avatar = new Avatar(user.profile == null ? null : user.profile.xavatar);
    }

    /** What the row shows of the user's profile: the gender (null when the user gave none). */
    public static final class Profile {
        public final Gender gender;

        public Profile(Gender gender) {
            this.gender = gender;
        }

        public Gender gender() {
            return gender;
        }
    }

    /** The user's xavatar as the server sent it (null when the user has none). */
    public static final class Avatar {
        public final byte[] imageData;

        public Avatar(byte[] imageData) {
            this.imageData = imageData;
        }
    }
}

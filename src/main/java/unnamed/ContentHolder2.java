package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.uuid.Uuid;

/**
 * Pack a user with its corresponding contact info.
 */
public final class ContentHolder2 implements DisplayableUser {
    public final ChildInfo2 user;
    public final ContactInfoRecord info;

    public ContentHolder2(@NonNull ChildInfo2 user, @Nullable ContactInfoRecord info) {
        this.user = user;
        this.info = info;
    }

    @Override
    @NonNull
    public String displayName() {
        // The contact title is used only when info exists and is not pinned. Missing or pinned
        // info falls back to the user's own name.
        if (this.info == null || this.info.isPinned) {
            return this.user.firstName;
        } else {
            return this.info.title;
        }
    }

    @Override
    @NonNull
    public Uuid uuid() {
        return this.getUser().id;
    }

    @NonNull
    public ChildInfo2 getUser() {
        return this.user;
    }

    /** The user's contact columns (FriendData), null when the user is no contact. */
    @Nullable
    public ContactInfoRecord getContact() {
        return this.info;
    }

    /** Whether the user is a contact marked blocked; a user who is no contact is not blocked. */
    public boolean isBlocked() {
        return this.info != null && this.info.blocked;
    }

    /**
     * Whether the user is a contact that is blocked or was deleted, so the chat shows a notice in
     * place of the user's messages; a user who is no contact is available.
     */
    public boolean isUnavailable() {
        return this.info != null && (this.info.blocked || this.info.isDeleted);
    }

    /** Whether the user is a contact that was deleted (FriendData.isDeleted). */
    public boolean isDeleted() {
        return this.info != null && this.info.isDeleted;
    }

    /** The same as displayName(), under the name the message items read it by. */
    public String getName() {
        return displayName();
    }

    /** The user's profile (its name and xavatar), or null when it has none. */
    public ProfileData getProfile() {
        return this.user.profile;
    }

    public boolean isInfoShared() {
        // Null info counts as not shared.
        return this.info != null && this.info.isVisible;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final ContentHolder2 that)) {
            return false;
        }
        if (!ObjectChecks.areEqual(
            this.user,
            that.user)) {
            return false;
        }
        return ObjectChecks.areEqual(
            this.info,
            that.info);
    }

    @Override
    public int hashCode() {
        var result = this.user.hashCode();
        // Matches equals on user and info. Null info adds 0, so user hash h with no info gives 31
        // * h.
        result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "UserWithContactInfo(user=" + this.user + ", " +
            "info=" + this.info + ")";
    }
}

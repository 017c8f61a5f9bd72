package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the User table as the parent side reads it: the user's ids, names, gender, birth and
 * join dates, and the embedded profile (first and last name, xavatar, classroom).
 */
public final class ChildInfo2 {
    public final Uuid uuid;
    /** The same value as uuid; the readers of the child views call it id. */
    public final Uuid id;
    public final String username;
    public final String firstName;
    public final Gender gender;
    public final LocalDate birthDate;
    public final long joinDate;
    public final ProfileData profile;

    public ChildInfo2(Uuid uuid, String username, String firstName, Gender gender, LocalDate birthDate, long joinDate, ProfileData profile) {
        this.uuid = uuid;
        this.id = uuid;
        this.username = username;
        this.firstName = firstName;
        this.gender = gender;
        this.birthDate = birthDate;
        this.joinDate = joinDate;
        this.profile = profile;
    }

    /**
     * Whole years from the birth date to today, so the age goes up only once the birthday is
     * reached; 0 when no birth date is stored.
     */
    public final int age() {
        if (this.birthDate == null) {
            return 0;
        }
        return (int) this.birthDate.until(LocalDate.now(), ChronoUnit.YEARS);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildInfo2)) {
            return false;
        }
        ChildInfo2 info = (ChildInfo2) other;
        return Objects.equals(this.uuid, info.uuid) && Objects.equals(this.username, info.username)
                && Objects.equals(this.firstName, info.firstName) && this.gender == info.gender
                && Objects.equals(this.birthDate, info.birthDate) && this.joinDate == info.joinDate
                && Objects.equals(this.profile, info.profile);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uuid, this.username, this.firstName, this.gender, this.birthDate, this.joinDate, this.profile);
    }

    @Override
    public final String toString() {
        return "ChildInfo2(uuid=" + this.uuid + ", username=" + this.username + ", firstName=" + this.firstName
                + ", gender=" + this.gender + ", birthDate=" + this.birthDate + ", joinDate=" + this.joinDate
                + ", profile=" + this.profile + ")";
    }
}

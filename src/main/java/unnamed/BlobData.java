/*
 * Immutable value for an account profile, with content-based equality and hashing. The plain
 * constructor stores each argument as given. The mask constructor takes every argument from the
 * serializer and forwards only those whose bit is set, so anything unread becomes null or false.
 * equals, hashCode and toString go through Arrays for the avatar bytes, so two profiles whose
 * avatars hold the same bytes in different arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * The account's profile (ApiAccountProfile on the wire), read and written by
 * ApiAccountProfileSerializer. Every element is optional: absent ones are null or false.
 */
public final class BlobData {
    public final String firstName;
    public final String lastName;
    /**
     * The constructor stores this exact array reference; equals, hashCode and toString read its
     * contents rather than its identity.
     */
    public final byte[] xavatar;
    public final String locale;
    public final String timezone;
    public final boolean tutorialShown;
    public final Uuid classroom;
    public final boolean disableQuizzes;

    public BlobData(String firstName, String lastName, byte[] xavatar, String locale, String timezone,
                    boolean tutorialShown, Uuid classroom, boolean disableQuizzes) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.xavatar = xavatar;
        this.locale = locale;
        this.timezone = timezone;
        this.tutorialShown = tutorialShown;
        this.classroom = classroom;
        this.disableQuizzes = disableQuizzes;
    }

    /** Used by the serializer: bit i of mask tells that element i was read. */
    public BlobData(int mask, String firstName, String lastName, byte[] xavatar, String locale, String timezone,
                    boolean tutorialShown, Uuid classroom, boolean disableQuizzes) {
        // Each object argument is replaced by null when its bit is clear, and each boolean becomes
        // false through the short-circuiting &&. For example, mask 33 (bits 1 and 32) keeps
        // firstName and tutorialShown as passed, and leaves every other element null or false.
        this((mask & 1) == 0 ? null : firstName,
                (mask & 2) == 0 ? null : lastName,
                (mask & 4) == 0 ? null : xavatar,
                (mask & 8) == 0 ? null : locale,
                (mask & 16) == 0 ? null : timezone,
                (mask & 32) != 0 && tutorialShown,
                (mask & 64) == 0 ? null : classroom,
                (mask & 128) != 0 && disableQuizzes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlobData)) {
            return false;
        }
        BlobData other = (BlobData) obj;
        return Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName)
                && Arrays.equals(xavatar, other.xavatar) && Objects.equals(locale, other.locale)
                && Objects.equals(timezone, other.timezone) && tutorialShown == other.tutorialShown
                && Objects.equals(classroom, other.classroom) && disableQuizzes == other.disableQuizzes;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode keeps the hash in step with the content-based equals; a null avatar
        // hashes to 0.
        return Objects.hash(firstName, lastName, Arrays.hashCode(xavatar), locale, timezone, tutorialShown,
                classroom, disableQuizzes);
    }

    @Override
    public final String toString() {
        // The text carries the wire name of the type, and the avatar is printed as a bracketed
        // list of byte values, or as null when absent.
        return "ApiAccountProfile(firstName=" + firstName + ", lastName=" + lastName + ", xavatar="
                + Arrays.toString(xavatar) + ", locale=" + locale + ", timezone=" + timezone + ", tutorialShown="
                + tutorialShown + ", classroom=" + classroom + ", disableQuizzes=" + disableQuizzes + ")";
    }
}

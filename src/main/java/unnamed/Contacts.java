package unnamed;

import java.util.Locale;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * How the screens name users, children and contacts: the profile's first and last name when the
 * profile has one, else the first name the account was created with, else the username.
 */
public class Contacts {

    /** First and last name joined by a space; a missing or blank part is left out. */
    public static String fullName(String firstName, String lastName) {
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        if (first.isEmpty()) {
            return last;
        }
        if (last.isEmpty()) {
            return first;
        }
        return first + " " + last;
    }

    /** The same as {@link #fullName(String, String)}. */
    public static String formatName(String firstName, String lastName) {
        return fullName(firstName, lastName);
    }

    /** The name written in a profile (its first and last name); empty when it holds none. */
    public static String displayName(ProfileData profile) {
        return profile == null ? "" : fullName(profile.firstName, profile.lastName);
    }

    /** The profile's name, or the user's first name or username when the profile has no name. */
    public static String displayName(ChildInfo2 user) {
        String name = displayName(user.profile);
        return name.isEmpty() ? fallbackName(user) : name;
    }

    /** The name a user has without a profile: the first name, or the username when it is blank. */
    public static String fallbackName(ChildInfo2 user) {
        String first = user.firstName == null ? "" : user.firstName.trim();
        return first.isEmpty() ? (user.username == null ? "" : user.username) : first;
    }

    public static String getDisplayName(ChildInfo2 user) {
        return displayName(user);
    }

    public static String nameOf(ChildInfo2 user) {
        return displayName(user);
    }

    /** The display name in lower case, so that lists sort without regard to case. */
    public static String sortName(ChildInfo2 user) {
        return displayName(user).toLowerCase(Locale.ROOT);
    }

    /** The name of the signed-in account: its profile's name, else its first name or username. */
    public static String contactName(CallerIdentity account) {
        BlobData profile = account.profile;
        String name = profile == null ? "" : fullName(profile.firstName, profile.lastName);
        if (!name.isEmpty()) {
            return name;
        }
        String first = account.firstName == null ? "" : account.firstName.trim();
        return first.isEmpty() ? (account.username == null ? "" : account.username) : first;
    }

    /**
     * A contact's name followed by the alias it was given, in parentheses, when there is an alias
     * that differs from the name.
     */
    public static String formatContact(String displayName, String alias) {
        String name = displayName == null ? "" : displayName;
        if (alias == null || alias.trim().isEmpty() || alias.equals(name)) {
            return name;
        }
        return name.isEmpty() ? alias : name + " (" + alias + ")";
    }

    /** A read-only view of a flag that a dialog button follows. */
    public static StateFlow<Boolean> asRelation(MutableStateFlow<Boolean> flag) {
        return FlowKt.asStateFlow(flag);
    }
}

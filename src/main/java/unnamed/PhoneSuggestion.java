/*
 * Holds a phone number with the name it is shown under, compared, hashed and printed by both
 * fields together.
 */
package unnamed;

import java.util.Objects;

/** Suggests a phone number, with the name it is shown under. */
public final class PhoneSuggestion extends Suggestion2 {
    public final String phone;
    public final String name;

    public PhoneSuggestion(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneSuggestion)) {
            return false;
        }
        PhoneSuggestion that = (PhoneSuggestion) other;
        // Two suggestions are equal only when both the number and the name match, so one number
        // under two names counts as two suggestions; either field may be null.
        return Objects.equals(phone, that.phone) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phone, name);
    }

    @Override
    public String toString() {
        return "PhoneSuggestion(phone=" + phone + ", name=" + name + ")";
    }
}

/*
 * Carries an accepted name as one NameState case, with equality and hash code taken from the name
 * alone.
 */
package steps;

import java.util.Objects;

/** The name was accepted without the character check (and is remembered). */
public final class NameAccepted extends NameState {
    public final String name;

    public NameAccepted(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two null names match, while another case holding the same name stays
        // unequal.
        return other instanceof NameAccepted && Objects.equals(((NameAccepted) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "NameAccepted(name=" + name + ")";
    }
}

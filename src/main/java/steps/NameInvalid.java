/*
 * Carries the rejected name as one NameState case; two instances are equal when their names match,
 * null included.
 */
package steps;

import java.util.Objects;

/** The name holds a forbidden character; nothing is saved. */
public final class NameInvalid extends NameState {
    public final String name;

    public NameInvalid(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check keeps a NameSaving or NameAccepted with the same text unequal.
        return other instanceof NameInvalid && Objects.equals(((NameInvalid) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "NameInvalid(name=" + name + ")";
    }
}

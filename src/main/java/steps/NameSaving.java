/*
 * Carries the name being saved as one NameState case, compared and hashed by the name's value.
 */
package steps;

import java.util.Objects;

/** The name is being saved. */
public final class NameSaving extends NameState {
    public final String name;

    public NameSaving(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameSaving && Objects.equals(((NameSaving) other).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        // For name x this gives NameSaving(name=x); a null name prints as null.
        return "NameSaving(name=" + name + ")";
    }
}

/*
 * Carries the null or blank name that was checked, as one NameState case compared by its name.
 */
package steps;

import java.util.Objects;

/** The name is null or blank. */
public final class NameEmpty extends NameState {
    public final String name;

    public NameEmpty(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameEmpty && Objects.equals(((NameEmpty) other).name, name);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null name, which keeps it in step with equals.
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "NameEmpty(name=" + name + ")";
    }
}

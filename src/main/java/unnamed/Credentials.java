/*
 * A sign-in form carrying an id and password, with value equality on both fields.
 */
package unnamed;

public final class Credentials extends SignInForm {
    public final String id;
    public final String password;

    public Credentials(String id, String password) {
        this.id = id;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id first and password only when the ids match. Both fields must be non-null, or
        // the comparison throws.
        if (this != other) {
            if (other instanceof Credentials) {
                Credentials ID = (Credentials) other;
                if (!this.id.equals(ID.id)) {
                } else {
                    return this.password.equals(ID.password);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as id.hashCode() * 31 + password.hashCode(). For id "a" (97) and password "b"
        // (98), the result is 97 * 31 + 98 = 3105.
        return this.password.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ID(id=" + Username.format(this.id) + ", password=" + this.password + ")";
    }
}

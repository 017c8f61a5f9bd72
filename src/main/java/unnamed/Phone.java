/*
 * Sign-in form carrying a phone number and a password, with equality on both fields and a toString
 * that passes the number through Text3.mask.
 */
package unnamed;

public final class Phone extends SignInForm {
    public final String number;
    public final String password;

    public Phone(String str, String str2) {
        str.getClass();
        this.number = str;
        this.password = str2;
    }

    public final String number() {
        return this.number;
    }

    public final String password() {
        return this.password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) obj;
        // Numbers are compared with Objects3.equal and passwords with String.equals.
        return Objects3.equal(this.number, phone.number) && this.password.equals(phone.password);
    }

    public int hashCode() {
        // Combines the fields as 31 * hash(number) + hash(password), using the same fields that
        // equals compares.
        return this.password.hashCode() + (this.number.hashCode() * 31);
    }

    public String toString() {
        return StringConcat.concat("Phone(number=", Text3.mask(this.number), ", password=", this.password, ")");
    }
}

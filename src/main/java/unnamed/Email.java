/*
 * Contact method holding one email string, with equality and hashing based only on that string.
 */
package unnamed;

public final class Email extends ContactMethod {
    public final String email;

    public Email(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof Email && this.email.equals(((Email) other).email);
        }
    }

    /**
     * A null email makes hashCode and equals throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.email.hashCode();
    }

    /**
     * Builds the address text with one ItemFactory.concat call and wraps it in a second one.
     */
    @Override
    public String toString() {
        String address = this.email;
        return ItemFactory.concat("Email(email=", ItemFactory.concat("EmailAddress(address=", address, ")"), ")");
    }
}

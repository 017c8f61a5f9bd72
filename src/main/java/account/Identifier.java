package account;

/**
 * Who signs in on the sign-in screen (modern.SignIn): a phone number (PhoneIdentifier) or a
 * Garvivel ID (XoolooIdIdentifier). Two identifiers are equal when they are of the same kind with
 * the same value, so a lookup state holding Loading(identifier) compares by what is looked up.
 */
public abstract class Identifier {
    Identifier() {
    }
}

package unnamed;

/** The way the sign-in screen asks for the account: a Garvivel ID, a phone number or a sign-in token. */
public enum SignInMethod {
    GarvivelID,
    PhoneNumber,
    SignInToken
}

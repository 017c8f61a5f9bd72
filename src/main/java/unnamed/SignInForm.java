package unnamed;

/**
 * What a sign-in sends to prove who signs in: a username and password (Credentials), a phone
 * number and password (Phone), a parent's token (ParentTokenAuth) or a child's token
 * (ChildTokenAuth). The "signin" request writes the fields of exactly one of these kinds.
 */
public abstract class SignInForm {
    SignInForm() {
    }
}

package unnamed;

/**
 * The arguments of the sign-in route (ApiPaths.SIGN_IN): the identifier to prefill (a phone
 * number in international form or a Garvivel ID) and the sign-in token, both strings.
 */
public abstract class SignInArgs {
    public static final RequestContext ID = new RequestContext("id", StringResolver.DEFAULT);
    public static final RequestContext TOKEN = new RequestContext("token", StringResolver.DEFAULT);
}

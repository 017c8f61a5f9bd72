/*
 * Callback that bridges token events to a TokenListener. An exception is passed to onError and
 * reported as handled. A reached state produces a TokenResult only for a valid, non-stale token
 * that carries an auth token.
 */
package unnamed;

public final class TokenResultHandler implements TokenCallback {
    public final TokenStore store;
    public final TokenListener listener;

    public TokenResultHandler(TokenStore tokenStore, TokenListener tokenListener) {
        this.store = tokenStore;
        this.listener = tokenListener;
    }

    @Override
    public final boolean onException(Exception exception) {
        this.listener.onError(exception);
        return true;
    }

    @Override
    public final boolean onStateReached(Token token) {
        // An invalid or stale token returns false with no call to the listener. A valid one
        // lacking an auth token is logged and also returns false.
        if (token.isValid() && !this.store.isStale(token)) {
            String authToken = token.authToken;
            if (authToken != null) {
                // The listener gets expiresIn, createdAt and the non-null auth token copied from
                // the token.
                TokenResult tokenResult = new TokenResult(token.expiresIn, token.createdAt, authToken);
                this.listener.onResult(tokenResult);
                return true;
            }
            ErrorLog.log("Null token");
        }
        return false;
    }
}

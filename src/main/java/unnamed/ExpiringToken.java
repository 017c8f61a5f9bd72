/*
 * Holds a token string with an optional expiry as a nullable Long, both fixed at construction and
 * exposed through getters as a TokenProvider.
 */
package unnamed;

public final class ExpiringToken implements TokenProvider {
    public final Long expiresAt;
    public final String token;

    public ExpiringToken(String str, Long l) {
        this.token = str;
        this.expiresAt = l;
    }

    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getToken() {
        return this.token;
    }
}

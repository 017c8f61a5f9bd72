package unnamed;

import android.net.Uri;

/**
 * A marketing campaign link: the "c" query parameter of a chat site link.
 */
public final class CampaignLink implements DeepLink {
    public final String token;

    public CampaignLink(String token) {
        token.getClass();
        this.token = token;
    }

    /** The ?c=<token> form, which MessengerUtils.parseDeepLink reads back as this link. */
    @Override
    public final String encode() {
        return new Uri.Builder().scheme("https").authority("chat.example").appendQueryParameter("c", this.token).build().toString();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CampaignLink && this.token.equals(((CampaignLink) other).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignLink(token=" + this.token + ")";
    }
}

package unnamed;

import android.net.Uri;

/**
 * A referral (invitation) link: /r/<token> or /f/<token> on the company site, a campaign whose
 * token starts with "xm-", or the install referrer's friend link (DeeplinkParser.parseReferrer),
 * whose token FriendLinkWorker sends.
 */
public final class ReferralLink implements DeepLink {
    public final String token;

    public ReferralLink(String token) {
        token.getClass();
        this.token = token;
    }

    /** The /r/<token> form, which MessengerUtils.parseDeepLink reads back as this link. */
    @Override
    public final String encode() {
        return new Uri.Builder().scheme("https").authority("company.example").appendPath("r").appendPath(this.token).build().toString();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReferralLink && this.token.equals(((ReferralLink) other).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "ReferralLink(token=" + this.token + ")";
    }
}

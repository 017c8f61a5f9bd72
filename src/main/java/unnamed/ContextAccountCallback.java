package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks that act on an account from a context. Kind 0 is the profile card's Garvivel ID
 * action (ProfileFragment.ProfileHeader; the button's label is profile_share_garvivel_id, set by
 * ProfileShareHandler kind 1): it shares the account's Garvivel ID, its username (the id the QR
 * code screen shows under the code), through the system share sheet.
 */
public final class ContextAccountCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final CallerIdentity account;

    public ContextAccountCallback(int kind, Context context, CallerIdentity account) {
        this.kind = kind;
        this.context = context;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String id = account.username;
                // An account without a username has no Garvivel ID to share.
                if (id != null && !id.isEmpty()) {
                    ShareUtils.shareText(context, context.getString(R.string.profile_share_garvivel_id), null, id, null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextAccountCallback kind " + kind);
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garvivel.messenger.voip.telecom.CallControlEventReceiver;

import kotlin.uuid.Uuid;

/**
 * The broadcasts behind the call notifications' reject and hang-up actions: both go to
 * CallControlEventReceiver and name the call by "voip.call.id", as the call service's intents do;
 * the hang-up one also carries "terminate".
 */
public abstract class CallPendingIntentFactory {

    /** Declines the ringing call. */
    public static Intent createRejectIntent(Context context, Uuid callId) {
        return new Intent(context, CallControlEventReceiver.class).putExtra("voip.call.id", callId.toString());
    }

    /** Hangs the call up. */
    public static Intent createEndIntent(Context context, Uuid callId) {
        return createRejectIntent(context, callId).putExtra("terminate", true);
    }

    /**
     * A failed call whose response is the server's 421: the account must be signed in again
     * through the parent (MultiRoleHelper keeps the ApiParentSignInError it carries), so callers
     * go to the parent refresh route instead of showing the error.
     */
    public static boolean needsSignIn(ResponseWrapperResult result) {
        ApiError response = result.response;
        return response != null && response.getStatus() == 421;
    }

    /** The same 421 answer, as the sign-up screen reads it. */
    public static boolean needsRestart(ResponseWrapperResult result) {
        return needsSignIn(result);
    }

    /** The same 421 answer, as the child registration screen reads it. */
    public static boolean needsRegistration(ResponseWrapperResult result) {
        return needsSignIn(result);
    }
}

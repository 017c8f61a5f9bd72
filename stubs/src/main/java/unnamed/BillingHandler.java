package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the app's Play Billing connection holder (the billing client, its connection state
 * and the product details it fetched), which this build cannot have: Play Billing is not served
 * from Maven Central. The client never connects, fetches no product details and answers every
 * billing flow with BILLING_UNAVAILABLE, so nothing is ever purchased. Only a test's own call (a
 * product put into productDetails) sets it otherwise.
 */
public final class BillingHandler {
    public final Context context;
    public final AvatarRepository avatarRepository;
    /** The last connection state set by its users; the client itself never connects. */
    public final MutableStateFlow connectionState;
    /** Product details by product id; empty, since no query ever reaches Play Billing. */
    public final Catalog2 productDetails;
    public final Client client;

    public BillingHandler(Context context, AvatarRepository avatarRepository) {
        this.context = context;
        this.avatarRepository = avatarRepository;
        this.connectionState = StateFlowKt.MutableStateFlow(null);
        this.productDetails = new Catalog2();
        this.client = new Client();
    }

    /** The billing client, as far as the app calls it. */
    public static final class Client {
        /** Play Billing's response code for a billing service that is not available. */
        public static final int BILLING_UNAVAILABLE = 3;

        /** The listener of the last startConnection; it is never told of a connection. */
        public Object stateListener;

        /** Keeps the listener; no connection is made, so the state stays not connected. */
        public void startConnection(Object listener) {
            this.stateListener = listener;
        }

        /** No purchase can start: always BILLING_UNAVAILABLE. */
        public LoggingInfo launchBillingFlow(Activity activity, Object params) {
            LoggingInfo result = new LoggingInfo();
            result.responseCode = BILLING_UNAVAILABLE;
            result.debugMessage = "Play Billing is not available in this build";
            return result;
        }
    }
}

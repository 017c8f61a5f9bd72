package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Play Billing's response codes (BillingClient.BillingResponseCode) by name, as a billing result
 * (LoggingInfo) shows them in its toString. BY_CODE finds the name of a code; a code it lacks is
 * shown as RESPONSE_CODE_UNSPECIFIED.
 */
public enum BillingResponse {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    EXPIRED_OFFER_TOKEN(11),
    NETWORK_ERROR(12);

    public static final Map<Integer, BillingResponse> BY_CODE = new HashMap<>();

    static {
        for (BillingResponse response : values()) {
            BY_CODE.put(response.code, response);
        }
    }

    public final int code;

    BillingResponse(int code) {
        this.code = code;
    }
}

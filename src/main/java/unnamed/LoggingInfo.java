/*
 * Holds a billing response code and debug message. Instances come from Builder.build, and
 * defaults() returns a builder starting at code 0 with an empty message. toString looks the code
 * up in BillingResponse.BY_CODE and falls back to RESPONSE_CODE_UNSPECIFIED for codes missing from
 * that map.
 */
package unnamed;

import java.util.Map;

public final class LoggingInfo
{
    public int responseCode;
    public int reserved;
    public String debugMessage;
    
    public static Builder defaults() {
        final Builder builder = new Builder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }
    
    @Override
    public final String toString() {
        final int responseCode = this.responseCode;
        final Map codesByNumber = BillingResponse.BY_CODE;
        final Integer key = responseCode;
        // A code absent from BY_CODE prints the name of RESPONSE_CODE_UNSPECIFIED instead of the
        // number itself.
        return StringHelpers.concat("Response Code: ", (!codesByNumber.containsKey(key) ? BillingResponse.RESPONSE_CODE_UNSPECIFIED : (BillingResponse)codesByNumber.get(key)).toString(), ", Debug Message: ", this.debugMessage);
    }

    /**
     * Makes a billing result (Play Billing's BillingResult.Builder): the response code and debug
     * message set on its fields go into the result that build() makes.
     */
    public static final class Builder {
        public int responseCode;
        public String debugMessage = "";

        /**
         * Each call makes a new LoggingInfo, so later changes to the builder leave results already
         * built unchanged.
         */
        public final LoggingInfo build() {
            final LoggingInfo result = new LoggingInfo();
            result.responseCode = this.responseCode;
            result.debugMessage = this.debugMessage;
            return result;
        }
    }
}

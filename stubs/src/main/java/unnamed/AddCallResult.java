/*
 * Stand-in for core-telecom's AddCallResult (the library is not served here).
 * What addCall's wait on Telecom ends with: SuccessCallSession when the platform's
 * transactional API added the call (the session then holds the CallControl),
 * SessionCallResult when the ConnectionService path created the call's connection, or
 * AddCallError with the reason code.
 */
package unnamed;

public abstract class AddCallResult {

    /** The platform added the call through TelecomManager.addCall. */
    public static final class SuccessCallSession extends AddCallResult {
        @Override
        public boolean equals(Object obj) {
            return obj instanceof SuccessCallSession;
        }

        @Override
        public int hashCode() {
            return SuccessCallSession.class.hashCode();
        }

        @Override
        public String toString() {
            return "AddCallResult(SuccessCallSession)";
        }
    }
}

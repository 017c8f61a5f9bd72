/*
 * Stand-in for Jetpack Core-Telecom's CallControlResult (androidx.core.telecom.CallControlResult);
 * androidx.core:core-telecom is not served to this build. What a call-control request (make the
 * call active, answer it) reports: Success, or Error with one of CallException's ERROR_* codes,
 * read with getErrorCode().
 */
package androidx.core.telecom;

public abstract class CallControlResult {
    private CallControlResult() {
    }

    public static final class Success extends CallControlResult {
        public Success() {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Success;
        }

        @Override
        public int hashCode() {
            return Success.class.hashCode();
        }

        @Override
        public String toString() {
            return "CallControlResult.Success";
        }
    }

    public static final class Error extends CallControlResult {
        private final int errorCode;

        public Error(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Error && ((Error) other).errorCode == errorCode;
        }

        @Override
        public int hashCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return "CallControlResult.Error(errorCode=" + errorCode + ")";
        }
    }
}

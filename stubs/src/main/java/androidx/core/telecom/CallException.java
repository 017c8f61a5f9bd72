/*
 * Stand-in for Jetpack Core-Telecom's CallException (androidx.core.telecom.CallException);
 * androidx.core:core-telecom is not served to this build. The failure a telecom call operation
 * reports: a numbered reason code (the ERROR_* constants below, as the library documents them)
 * that callers read with getCode().
 */
package androidx.core.telecom;

public class CallException extends RuntimeException {
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_CANNOT_HOLD_CURRENT_ACTIVE_CALL = 2;
    public static final int ERROR_CALL_IS_NOT_BEING_TRACKED = 3;
    public static final int ERROR_CALL_CANNOT_BE_SET_TO_ACTIVE = 4;
    public static final int ERROR_CALL_NOT_PERMITTED_AT_PRESENT_TIME = 5;
    public static final int ERROR_OPERATION_TIMED_OUT = 6;
    public static final int ERROR_CALL_DOES_NOT_SUPPORT_HOLD = 7;
    public static final int ERROR_BLUETOOTH_DEVICE_IS_NULL = 8;

    private final int code;

    public CallException(int code) {
        this(code, null);
    }

    public CallException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CallException(code=[" + code + "], message=[" + getMessage() + "])";
    }
}

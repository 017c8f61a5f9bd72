/*
 * Holds one failed result in immutable fields: the error payload, the isApiError flag, an optional
 * cause, an optional status code and a timestamp. Several accessors read one field under different
 * names for the implemented interfaces: getTimestamp and elapsedNanos both return timestamp, and
 * isApiError, isFatal and isFinal all return the flag. The six-argument constructor clears chosen
 * fields by mask bits, then delegates to the five-argument one. Equality and hashing cover all
 * five fields.
 */
package unnamed;

public final class ApiError extends EndpointResult implements ErrorBody, SmsCheckResult {
    public final Throwable cause;

    public final ApiError2 error;

    public final boolean isApiError;

    public final Integer statusCode;

    public final long timestamp;

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final long elapsedNanos() {
        return timestamp;
    }

    @Override
    public final Integer code() {
        return statusCode;
    }

    public final Throwable getCause() {
        return cause;
    }

    public final ApiError2 getError() {
        return error;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        // Compares the same five fields that hashCode mixes, so errors that are equal also hash
        // alike.
        if (!Objects3.areEqual(error, apiError.error) || isApiError != apiError.isApiError || !Objects3.areEqual(cause, apiError.cause) || !Objects3.areEqual(statusCode, apiError.statusCode)) {
            return false;
        }
        return timestamp == apiError.timestamp;
    }

    public final boolean isApiError() {
        return isApiError;
    }

    /** An error the server answered (isApiError): retrying the same request will not help. */
    public final boolean isFatal() {
        return isApiError;
    }

    /** The same, as the loaders that stop on a final error read it. */
    public final boolean isFinal() {
        return isApiError;
    }

    /** The error shown to the user, as the loaders read it. */
    public final ApiError2 getInfo() {
        return error;
    }

    public final int getStatus() {
        // Falls back to 500 when no status was recorded, as with the two- and three-argument
        // constructors, whose masks clear statusCode; toString prints this value too.
        Integer num = statusCode;
        if (num != null) {
            return num;
        }
        return 500;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; 1231 and 1237 are the values Boolean.hashCode gives for
        // true and false. error.hashCode() is called directly, so hashing needs a non-null error.
        int result = (((error.hashCode() * 31) + (isApiError ? 1231 : 1237)) * 31) + (cause == null ? 0 : cause.hashCode());
        Integer num = statusCode;
        // XOR of timestamp with its upper 32 bits folds the long into an int, the same as
        // Long.hashCode.
        return (((result * 31) + (num != null ? num.hashCode() : 0)) * 31) + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        int status = getStatus();
        return StringBuilders.appendAndFinish(new StringBuilder("Api error: { ").append(error).append(", status: ").append(status)
                .append(", isApiError: "), isApiError, " }");
    }

    public ApiError(ApiError2 error, boolean isApiError, Throwable cause, Integer statusCode, long timestamp) {
        super();
        this.error = error;
        this.isApiError = isApiError;
        this.cause = cause;
        this.statusCode = statusCode;
        this.timestamp = timestamp;
    }

    /** An error made on this side, before any answer: no cause, status or time. */
    public ApiError(ApiError2 error, boolean isApiError) {
        this(error, isApiError, null, null, 0L, 28);
    }

    /** An error made on this side, with the exception that caused it. */
    public ApiError(ApiError2 error, boolean isApiError, Throwable cause) {
        this(error, isApiError, cause, null, 0L, 24);
    }

    /**
     * Bit 4 replaces cause with null, bit 8 replaces statusCode with null and bit 16 replaces
     * timestamp with 0. Example: 28 = 4+8+16 clears all three; 24 = 8+16 keeps the cause.
     */
    public ApiError(ApiError2 error, boolean isApiError, Throwable cause, Integer statusCode, long timestamp, int mask) {
        this(error, isApiError, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? 0L : timestamp);
    }
}

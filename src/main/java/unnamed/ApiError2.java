package unnamed;

/**
 * What went wrong with a web-service call: an error code, the message shown to the user, and the
 * body of the error answer when the server sent one (null for errors made on this side). Code 6
 * marks errors made on this side: no network, no account, unreadable answers.
 */
public final class ApiError2 {
    public final int code;
    public final String message;
    public final String body;

    public ApiError2(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    /** The error answer's body as text, for callers that decode it further. */
    public final String bodyText() {
        return this.body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError2)) {
            return false;
        }
        ApiError2 other = (ApiError2) obj;
        return this.code == other.code && Objects3.areEqual(this.message, other.message) && Objects3.areEqual(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        int result = (this.code * 31) + (this.message == null ? 0 : this.message.hashCode());
        return (result * 31) + (this.body == null ? 0 : this.body.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ")";
    }
}

package unnamed;

/**
 * What went wrong with a web-service call, as it is shown to the user: an error code, a short text
 * (a snackbar line, or the title of an alert) and an optional longer message (the alert's body).
 * Code 6 marks errors made on this side: no network, no account, unreadable answers.
 */
public final class ApiError2 {
    public final int code;
    public final String text;
    public final String title;
    public final String message;

    public ApiError2(int code, String text, String message) {
        text.getClass();
        this.code = code;
        this.text = text;
        this.title = text;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getText() {
        return this.text;
    }

    public final String getMessage() {
        return this.message;
    }

    /** The longer message when there is one, else the short text. */
    public final String getDetail() {
        return this.message != null ? this.message : this.text;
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
        return this.code == other.code && this.text.equals(other.text) && Objects3.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        int result = (this.code * 31) + this.text.hashCode();
        return (result * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiError(code=" + this.code + ", text=" + this.text + ", message=" + this.message + ")";
    }
}

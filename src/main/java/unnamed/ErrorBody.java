package unnamed;

/**
 * The error answer of a web-service call, under the name the workers and screens use for it; the
 * {@link ApiError} result is the one implementation.
 */
public interface ErrorBody {
    /** The HTTP status code, or null when the call never got an answer. */
    Integer code();

    Integer getStatusCode();

    /** True when the server refused the call itself, so repeating it would fail again. */
    boolean isApiError();

    Throwable getCause();

    ApiError2 getError();
}

package unnamed;

/**
 * The error side of a web-service answer, as the screens read it: the HTTP status code, or null
 * when the call never got an answer.
 */
public interface ErrorBody {
    Integer code();
}

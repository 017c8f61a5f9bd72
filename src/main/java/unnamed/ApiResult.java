package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The outcome of a web-service call as the repositories hand it to the screens and workers: a
 * {@link ConflictResponse} carrying the decoded value, or a {@link ResponseWrapperResult} carrying
 * the error.
 */
public abstract class ApiResult<T> {
    /** The same outcome with the value passed through transform; an error stays as it is. */
    public abstract ApiResult map(Function1 transform);
}

/*
 * Result carrying an integer code and the Throwable behind it, on top of the options and request
 * token passed to ResultBase.
 */
package unnamed;

public final class ThrowableResult extends ResultBase {

    public final int code;
    public final Throwable cause;

    public ThrowableResult(OutputOptions options, Token requestToken, int code, Throwable cause) {
        super(options, requestToken);
        this.code = code;
        this.cause = cause;
    }
}
